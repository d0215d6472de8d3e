<?xml version="1.0" encoding="UTF-8"?>
<!--
  Mail template processing for the tests (the mail code looks for it in the template path):
  copies the template and replaces each $name$ in text and attribute values by the item of that
  name in the "replacement-data" parameter ($$ gives $; unknown names stay as they are).
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" media-type="text/html"/>
	<xsl:param name="replacement-data"/>

	<xsl:template match="node()">
		<xsl:copy>
			<xsl:apply-templates select="@*|node()"/>
		</xsl:copy>
	</xsl:template>

	<xsl:template match="@*">
		<xsl:attribute name="{name()}" namespace="{namespace-uri()}">
			<xsl:call-template name="replace">
				<xsl:with-param name="s" select="."/>
				<xsl:with-param name="text-only" select="true()"/>
			</xsl:call-template>
		</xsl:attribute>
	</xsl:template>

	<xsl:template match="text()">
		<xsl:call-template name="replace">
			<xsl:with-param name="s" select="."/>
		</xsl:call-template>
	</xsl:template>

	<xsl:template name="replace">
		<xsl:param name="s"/>
		<xsl:param name="text-only" select="false()"/>
		<xsl:choose>
			<xsl:when test="contains($s, '$')">
				<xsl:value-of select="substring-before($s, '$')"/>
				<xsl:variable name="rest" select="substring-after($s, '$')"/>
				<xsl:choose>
					<xsl:when test="starts-with($rest, '$')">
						<xsl:text>$</xsl:text>
						<xsl:call-template name="replace">
							<xsl:with-param name="s" select="substring($rest, 2)"/>
							<xsl:with-param name="text-only" select="$text-only"/>
						</xsl:call-template>
					</xsl:when>
					<xsl:when test="contains($rest, '$')">
						<xsl:variable name="name" select="substring-before($rest, '$')"/>
						<xsl:variable name="item" select="$replacement-data//item[@name = $name]"/>
						<xsl:choose>
							<xsl:when test="not($item)">
								<xsl:value-of select="concat('$', $name, '$')"/>
							</xsl:when>
							<xsl:when test="$text-only">
								<xsl:value-of select="$item[1]"/>
							</xsl:when>
							<xsl:otherwise>
								<xsl:copy-of select="$item[1]/node()"/>
							</xsl:otherwise>
						</xsl:choose>
						<xsl:call-template name="replace">
							<xsl:with-param name="s" select="substring-after($rest, '$')"/>
							<xsl:with-param name="text-only" select="$text-only"/>
						</xsl:call-template>
					</xsl:when>
					<xsl:otherwise>
						<xsl:value-of select="concat('$', $rest)"/>
					</xsl:otherwise>
				</xsl:choose>
			</xsl:when>
			<xsl:otherwise>
				<xsl:value-of select="$s"/>
			</xsl:otherwise>
		</xsl:choose>
	</xsl:template>
</xsl:stylesheet>
