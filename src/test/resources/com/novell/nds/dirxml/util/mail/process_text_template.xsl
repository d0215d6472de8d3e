<?xml version="1.0" encoding="UTF-8"?>
<!--
  Plain-text mail template processing for the tests: the text of the template with $name$
  replaced as in process_template.xsl.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:import href="process_template.xsl"/>
	<xsl:output method="text" media-type="text/plain"/>
</xsl:stylesheet>
