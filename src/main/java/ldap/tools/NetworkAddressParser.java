package ldap.tools;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkAddressParser {


    private final static Pattern NULL_CHAR_PATTERN = Pattern.compile("\u0000");


    /**
     * Decodes the bytes after the three-byte type prefix as UTF-8 and strips NUL characters.
     *
     * @param bytes the byte array to decode.
     * @return the decoded string
     */
    private static String decodeString(byte[] bytes) {
        int position = 3;
        int len = bytes.length - position;
        if (len > 0) {
            String decodedPart = new String(bytes, position, len, Charset.forName("UTF-8"));
            Matcher matcher = NULL_CHAR_PATTERN.matcher(decodedPart);
            decodedPart = matcher.replaceAll("");

            return decodedPart;
        }
        return new String(bytes, Charset.forName("UTF-8"));
    }

    /**
     * Converts a signed byte to its unsigned value.
     *
     * @param b the byte to convert
     * @return the unsigned value as int.
     */
    private static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    // Reads the one- or two-digit type number in front of the '#' separator.
    private static int parseTypeNumber(byte[] highAndLowByte) {
        if ((char) highAndLowByte[1] == '#') {
            return Integer.valueOf(String.valueOf((char) highAndLowByte[0]));
        }
        else if ((char) highAndLowByte[2] == '#') {
            return Integer.valueOf(String.valueOf((char) highAndLowByte[0]) + String.valueOf((char) highAndLowByte[1]));
        }
        else {
            return -1;
        }
    }

    /**
     * @param pAddress the raw network address
     * @return UrlValue (holds the networktype used, the raw network address as byte array and the parsed url as string)
     */
    public static UrlValue parseAddress(byte[] pAddress) throws MalformedURLException {
        NetworkAddressType type = NetworkAddressType.fromTypeNumber(parseTypeNumber(pAddress));
        if (type == null) {
            return new UrlValue(type, pAddress, new String(pAddress, Charset.forName("UTF-8")));
        }
        switch (type) {
            case NT_UDP:
                return new UrlValue(type, pAddress, formatIpv4(pAddress));
            case NT_TCP:
                return new UrlValue(type, pAddress, formatIpv4(pAddress));
            case NT_IPX:
                return new UrlValue(type,  pAddress, formatIpx(pAddress));
            case NT_URL:
                return new UrlValue(type, pAddress, decodeString(pAddress));
            case NT_TCP6:
                return new UrlValue(type, pAddress, formatIpv6(pAddress));
            case NT_UDP6:
                return new UrlValue(type, pAddress, formatIpv6(pAddress));
            default:
                return new UrlValue(type, pAddress, new String(pAddress, Charset.forName("UTF-8")));
        }
    }

    private static String formatIpv4(byte[] pAddress) {
        StringBuilder builder = new StringBuilder();
        // the last 4 bytes hold the IPv4 address.
        int start = pAddress.length - 4;
        for (int i = start; i < pAddress.length; i++) {
            builder.append(toUnsigned(pAddress[i]));
            if (i != pAddress.length - 1) {
                builder.append(".");
            }
        }
        return builder.toString();
    }

    private static String formatIpv6(byte[] pAddress) {
        StringBuilder builder = new StringBuilder();
        // the IPv6 address starts at byte 5.
        try {
            builder.append(InetAddress.getByAddress(Arrays.copyOfRange(pAddress, 5, pAddress.length)).getHostAddress());
        }
        catch (UnknownHostException e) {
        }
        return builder.toString();
    }

    private static String formatIpx(byte[] pAddress) {
        if (pAddress.length == 14) {

            int middle = 2;
            int middle1 = 5;
            int middle2 = 7;
            int middle3 = 11;
            int nodeNumberStart = 12;
            int socketNumberStart = 13;
            StringBuilder builder = new StringBuilder();
            for (int i = middle; i < pAddress.length; i++) {
                int tmpByte = toUnsigned(pAddress[i]);
                if (tmpByte < 0x10) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(tmpByte));
                if ((i == middle1 || i == middle3)) {
                    builder.append(":");
                }
            }
            return builder.toString();
        }
        return "";
    }
}
