/*
 * Records one snapshot of per-action event counts for a named cache and describes how it changed
 * since the previous snapshot of that name. Each constructor call appends the new object to a
 * static registry list per name, and toString and describeChange compare with the entry before the
 * last one in that list. Callers fill a snapshot through addCount and the oldest and newest
 * setters before printing it; toCsvRow gives the counts as one semicolon-separated row.
 */
package xml;

import com.unboundid.util.StaticUtils;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

public class CacheStatistics {

    private static final Logger logger = LoggerFactory.getLogger(CacheStatistics.class);
    /**
     * Lists keep snapshots in creation order; nothing in this class removes them, so every
     * snapshot stays reachable from here.
     */
    private static final Map<String, List<CacheStatistics>> registry = new ConcurrentHashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private Document document = null;
    private String source = null;
    private static final DateTimeFormatter timestampFormatter = DateTimeFormatter.ISO_DATE_TIME;
    /**
     * Fixed column order for toCsvRow; actions not named here are left out of the row.
     */
    private static final String[] actionNames = {"ADD", "MODIFY", "REMOVE", "RESYNC-ENTRY", "RENAME", "MOVE", "CUSTOM"};
    private final Instant startTime = Instant.now();
    private final String name;
    /**
     * Sum of the counts of every addCount call.
     */
    private int eventCount = 0;
    private static final DateTimeFormatter headerFormatter = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy");
    private LocalDateTime oldest = null;
    private LocalDateTime newest = null;

    /**
     * The object is registered before any counts are set, so it is the newest entry for its name
     * until another one is constructed.
     */
    public CacheStatistics(String name) {
        this.name = name;
        List<CacheStatistics> lcs = registry.get(name);
        if (lcs == null) {
            lcs = new ArrayList<>();
            registry.put(name, lcs);
        }
        lcs.add(this);
    }

    public void setDocument(Document doc) {
        this.document = doc;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Only a String is decoded, as an LDAP generalized time, and stored as a local date-time in
     * the system zone; other types and strings that fail to decode leave the previous value.
     */
    public void setOldest(Object gTime) {
        if (gTime instanceof String) {
            try {
                Date date = StaticUtils.decodeGeneralizedTime((String) gTime);
                oldest = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Same decoding as setOldest; both must be set for toString to print the entry ages.
     */
    public void setNewest(Object gTime) {
        if (gTime instanceof String) {
            try {
                Date date = StaticUtils.decodeGeneralizedTime((String) gTime);
                newest = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
            } catch (Exception ex) {

            }
        }
    }

    /**
     * counts keeps only the last value per action while eventCount adds on every call, so
     * repeating an action name makes the two differ. A null count fails on unboxing.
     */
    public void addCount(String actionName, Integer count) {
        counts.put(actionName, count);
        eventCount = eventCount + count;
    }

    public Document getDocument() {
        return document;
    }

    public String getSource() {
        return source;
    }

    private String describeChange() {
        // Compares with the entry before the last under this name, which is the preceding snapshot
        // only while this object is the newest one.
        List<CacheStatistics> lcs = registry.get(name);
        if (lcs.size() == 1) {
            return "No historic data";
        } else {
            CacheStatistics prev = lcs.get(lcs.size() - 2);
            int prevEventCount = prev.getEventCount();
            StringBuilder sb = new StringBuilder();
            // Previous minus current, so a positive diff means fewer events now.
            int diff = prevEventCount - eventCount;
            if (eventCount < prevEventCount) {
                sb.append("Number of events has decreased with: ");
                sb.append(diff);
            } else if (eventCount > prevEventCount) {
                sb.append("Number of events has *increased* with: ");
                sb.append(Math.abs(diff));
            } else if (eventCount == prevEventCount) {
                sb.append("Same number of events in cache.");
            }
            sb.append("\n");
            sb.append("Total number of events in cache: ");
            sb.append(eventCount);

            sb.append("\n");
            sb.append("Current time: ");
            sb.append(LocalDateTime.ofInstant(startTime, ZoneId.systemDefault()));
            sb.append("\n");
            sb.append("Previous check time: ");
            sb.append(LocalDateTime.ofInstant(prev.startTime, ZoneId.systemDefault()));
            Duration duration = Duration.between(prev.startTime, startTime);
            sb.append("\n");
            sb.append("Time since last check and now: ");
            sb.append(duration);
            // Rates are computed only when the count fell. Example: 1000 events before, 400 now,
            // 300 seconds apart gives diff 600, 2.0 per second, 120.0 per minute, 7200.0 per hour,
            // and completion 200 seconds after startTime (400 / 2). A gap under one second makes s
            // zero; the double division gives Infinity and completion equals startTime.
            if (diff > 0) {
                long s = duration.getSeconds();
                logger.info("CacheCount duration: {}", duration);
                double ssd = (double) diff / s;
                double sd = ssd * 60;
                double hd = sd * 60;
                sb.append("\n");
                sb.append("Number of events per second: ");
                sb.append(ssd);
                sb.append("\n");
                sb.append("Number of events per minute: ");
                sb.append(sd);
                sb.append("\n");
                sb.append("Number of events per hour: ");
                sb.append(hd);
                long ete = (long) (Math.ceil(eventCount / ssd));
                LocalDateTime ll = LocalDateTime.ofInstant(startTime.plus(ete, ChronoUnit.SECONDS), ZoneId.systemDefault());
                sb.append("\n");
                sb.append("Estimated time of completion based on events/s: ");
                sb.append(ll);
            }
            return sb.toString();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(1024);
        sb.append("\nCache Statistics:\n");
        for (String name : this.counts.keySet()) {

            sb.append(name);
            sb.append(": ");
            Integer count = counts.get(name);
            sb.append(count);
            List<CacheStatistics> lcs = registry.get(this.name);
            if (lcs != null && lcs.size() > 1) {
                CacheStatistics prev = lcs.get(lcs.size() - 2);
                Integer prevCount = prev.counts.get(name);
                if (prevCount != null) {
                    int diff = count - prevCount;
                    sb.append(" (Diff: ").append(diff).append(")");
                }
            }
            sb.append("\n");
        }
        sb.append(describeChange());
        sb.append("\n");
        sb.append(this.name);
        if (this.newest != null && this.oldest != null) {

            sb.append("\n");
            sb.append("Oldest cache entry: ");
            sb.append(this.oldest);
            sb.append("\n");
            sb.append("Newest cache entry: ");
            sb.append(this.newest);
            sb.append("\n");
        }
        logger.info(sb.toString());
        return sb.toString();
    }

    /**
     * The timestamp is the time of the call, not startTime. With only ADD at 3 the row is the
     * timestamp followed by ;3;0;0;0;0;0;0; including a trailing separator.
     */
    public String toCsvRow() {
        StringBuilder surrogate = new StringBuilder(64);
        surrogate.append(LocalDateTime.now().format(timestampFormatter));
        surrogate.append(";");
        for (String actionName : actionNames) {
            if (counts.containsKey(actionName)) {
                surrogate.append(counts.get(actionName));
            } else {
                surrogate.append("0");
            }
            surrogate.append(";");
        }
        return surrogate.toString();
    }

    public int getEventCount() {
        return eventCount;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 97 * hash + Objects.hashCode(this.counts);
        hash = 97 * hash + Objects.hashCode(this.document);
        hash = 97 * hash + Objects.hashCode(this.source);
        hash = 97 * hash + Objects.hashCode(this.startTime);
        hash = 97 * hash + Objects.hashCode(this.name);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CacheStatistics other = (CacheStatistics) obj;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.counts, other.counts)) {
            return false;
        }
        if (!Objects.equals(this.document, other.document)) {
            return false;
        }
        if (!Objects.equals(this.source, other.source)) {
            return false;
        }
        if (!Objects.equals(this.startTime, other.startTime)) {
            return false;
        }
        return true;
    }

}
