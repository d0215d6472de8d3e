/*
 * Unit tests for LdapUtil's conversion and parsing helpers and for TextDiffer, with no directory
 * needed. GUIDs are converted between the hyphenated form, raw bytes, the braced form and Base64.
 * The tests also cover CSV field quoting, file extensions, comma-separated id lists, the two
 * association value layouts and line-level text diffs.
 */
package ldap.tools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;


import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.codec.DecoderException;
import org.junit.jupiter.api.Test;


class LdapUtilTest {

    @Test
    void guidFormsConvertBothWays() throws Exception {
        String ad = "B6A2C4D1-1234-5678-9ABC-DEF012345678";
        byte[] bytes = LdapUtil.adGuidToBytes(ad);

        // The first three groups come out byte-reversed (B6A2C4D1 becomes D1C4A2B6, 1234 becomes
        // 3412, 5678 becomes 7856), the last two unchanged, all without hyphens inside braces.
        assertEquals("{D1C4A2B634127856" + "9ABCDEF012345678}", LdapUtil.bytesToIdm(bytes));
        assertEquals(ad, LdapUtil.bytesToAdGuid(LdapUtil.idmToBytes(LdapUtil.bytesToIdm(bytes))));
        assertArrayEquals(bytes, java.util.Base64.getDecoder().decode(LdapUtil.bytesToBase64(bytes)));
        // A GUID cut short after two groups must fail to parse with a DecoderException.
        assertThrows(DecoderException.class, () -> LdapUtil.parseAdGuid("B6A2C4D1-1234"));
    }

    @Test
    void csvFieldsRoundTrip() {
        String field = "cn=a;b \"x\"";
        // A semicolon or quote makes the field quoted, with each inner quote doubled; the plain
        // case shows that fields needing neither stay unchanged.
        assertEquals("\"cn=a;b \"\"x\"\"\"", LdapUtil.escape(field));
        assertEquals(field, LdapUtil.unescape(LdapUtil.escape(field)));
        assertEquals("plain", LdapUtil.escape("plain"));
    }

    @Test
    void extensionIsAddedOnlyWhenMissing() {
        assertEquals("report.txt", LdapUtil.ensureExtension(new File("report"), ExportFormat.TXT).getName());
        // An extension already present is kept as it is, even in upper case.
        assertEquals("pic.PNG", LdapUtil.ensureExtension(new File("pic.PNG"), ExportFormat.IMG).getName());
    }

    @Test
    void idListsRoundTrip() {
        // Whitespace around the commas is ignored, and joining writes no spaces.
        assertArrayEquals(new int[]{1, 20, 3}, LdapUtil.parseIds("1, 20,3"));
        assertEquals("1,20,3", LdapUtil.joinIds(new int[]{1, 20, 3}));
    }

    @Test
    void associationPartsInBothLayouts() {
        // The two layouts swap positions: DN#state#id versus path#id#state, and both give id abc
        // or state 1/0 from the matching slot.
        assertEquals("abc", LdapUtil.extractValueId("cn=drv,o=x#1#abc"));
        assertEquals("1", LdapUtil.extractStateCode("cn=drv,o=x#1#abc"));
        assertEquals("abc", LdapUtil.extractValueId("\\T\\x\\drv#abc#0"));
        assertEquals("0", LdapUtil.extractStateCode("\\T\\x\\drv#abc#0"));
    }

    @Test
    void differFindsTheChangedLine() {
        List<String> segments = new TextDiffer().diff("a\nb\nc\n", "a\nx\nc\n").stream()
                .map(DiffSegment::toString).collect(Collectors.toList());

        // A changed line shows up as a whole-line DELETE of the old text followed by an INSERT of
        // the new, between EQUAL segments.
        assertEquals(List.of("EQUAL \"a\n\"", "DELETE \"b\n\"", "INSERT \"x\n\"", "EQUAL \"c\n\""), segments);
    }
}
