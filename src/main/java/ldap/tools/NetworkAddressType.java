/*
 * Lists network address types with numeric codes from 0 to 14, plus -1 for OTHER, each with a long
 * description and a short label. A code is resolved back to its constant through a map that is
 * filled once when the enum class initializes.
 */
package ldap.tools;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * List of the network address types, looked up by their type number.
 */
public enum NetworkAddressType {

    NT_IPX(0, "Internet Packet Exchange (IPX) network address", "IPX"), NT_IP(1, "Internet Protocol (IP) network address", "IP"), NT_SDLC(2,
            "Synchronous Data Link Control (SDLC) address", "SDLC"), NT_TOKENRING_ETHERNET(3, "Token ring on Ethernet MAC address",
            "TOKENRING"), NT_OSI(4, "Open Systems Interconnection (OSI) address", "OSI"), NT_APPLETALK(5, "AppleTalk network address",
            "APPLETALK"), NT_NETBEUI(6, "NetBIOS Extended User Interface (NetBEUI) address", "NETBEUI"), NT_SOCKADDR(7, "Socket address",
            "SOCKET"), NT_UDP(8, "User Datagram Protocol (UDP) address", "UDPv4"), NT_TCP(9, "Transmission Control Protocol (TCP) address",
            "TCPv4"), NT_UDP6(10, "User Datagram Protocol (UDP), version 6, address", "UDPv6"), NT_TCP6(11,
            "Transmission Control Protocol (TCP), version 6, address", "TCPv6"), NT_INTERNAL(12, "Reserved", "RESERVED"), NT_URL(13,
            "Uniform Resource Locator address (added for NDS 8)", "URL"), NT_COUNT(14,
            "Returns the maximum number of network address types defined.", "COUNT"), OTHER(-1, "Unable the resolve the correct type",
            "OTHER");

    private final int typeNumber;
    private final String description;
    private final String shortName;
    /**
     * Keyed by the boxed type number. The map is raw, so fromTypeNumber must cast the value it
     * reads.
     */
    private static final Map BY_NUMBER = new HashMap();

    private NetworkAddressType(final int pTypeNumber, final String pDescription, final String pShortName) {
        this.typeNumber = pTypeNumber;
        this.description = pDescription;
        this.shortName = pShortName;
    }

    public int getTypeNumber() {
        return typeNumber;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * The int argument is boxed to match the map keys, so 13 gives NT_URL and -1 gives OTHER. A
     * number with no constant, such as 15, gives null.
     */
    public static NetworkAddressType fromTypeNumber(int pTypeNumber) {
        return (NetworkAddressType) BY_NUMBER.get(pTypeNumber);
    }

    static {
        // Runs after BY_NUMBER is created, because static initializers execute in textual order.
        // Every constant has a distinct number, so no entry is overwritten.
        for (NetworkAddressType type : EnumSet.allOf(NetworkAddressType.class)) {
            BY_NUMBER.put(type.getTypeNumber(), type);
        }
    }

    /**
     * Example: NT_TCP prints as "NT_TCP, typenumber: 9, Transmission Control Protocol (TCP)
     * address". The short name is not included.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(name());
        builder.append(", ");
        builder.append("typenumber: ");
        builder.append(getTypeNumber());
        builder.append(", ");
        builder.append(this.description);
        return builder.toString();
    }
}
