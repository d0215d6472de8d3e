<?xml version="1.0" encoding="UTF-8"?>
<!--
  Upgrade of rules in a driver configuration, applied by RuleUpgrader / ConfigUpgrader.
  Everything is copied as it is, except:
  - create-rules (class-name, required-attr, template) become a policy: per class one rule that
    vetoes the add when a required attribute is missing (one condition group
    per attribute), one that sets the template;
  - comparing if-op-attr conditions without a mode get mode="nocase" (RuleUpgrader refines it
    from the attribute's syntax).
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

	<xsl:template match="@*|node()">
		<xsl:copy>
			<xsl:apply-templates select="@*|node()"/>
		</xsl:copy>
	</xsl:template>

	<xsl:template match="if-op-attr[not(@mode)][@op='equal' or @op='not-equal']">
		<xsl:copy>
			<xsl:apply-templates select="@*"/>
			<xsl:attribute name="mode">nocase</xsl:attribute>
			<xsl:apply-templates select="node()"/>
		</xsl:copy>
	</xsl:template>

	<xsl:template match="create-rules">
		<policy>
			<xsl:apply-templates select="create-rule"/>
		</policy>
	</xsl:template>

	<xsl:template match="create-rule">
		<xsl:if test="required-attr">
			<rule>
				<description>
					<xsl:value-of select="concat('Required attributes of ', @class-name)"/>
				</description>
				<conditions>
					<xsl:for-each select="required-attr">
						<and>
							<xsl:call-template name="class-condition">
								<xsl:with-param name="rule" select=".."/>
							</xsl:call-template>
							<if-op-attr name="{@attr-name}" op="not-available"/>
						</and>
					</xsl:for-each>
				</conditions>
				<actions>
					<do-veto/>
				</actions>
			</rule>
		</xsl:if>
		<xsl:if test="template/@template-dn">
			<rule>
				<description>
					<xsl:value-of select="concat('Template of ', @class-name)"/>
				</description>
				<conditions>
					<and>
						<xsl:call-template name="class-condition"/>
					</and>
				</conditions>
				<actions>
					<do-set-op-template-dn>
						<arg-dn>
							<token-text>
								<xsl:value-of select="template/@template-dn"/>
							</token-text>
						</arg-dn>
					</do-set-op-template-dn>
				</actions>
			</rule>
		</xsl:if>
	</xsl:template>

	<xsl:template name="class-condition">
		<xsl:param name="rule" select="."/>
		<xsl:if test="$rule/@class-name">
			<if-class-name mode="nocase" op="equal">
				<xsl:value-of select="$rule/@class-name"/>
			</if-class-name>
		</xsl:if>
	</xsl:template>

</xsl:stylesheet>
