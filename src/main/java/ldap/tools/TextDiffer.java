/*
 * Splits both texts into lines and fills a table of longest common subsequence lengths for every
 * pair of suffixes. It then walks both line lists from the start, emitting equal, deleted or
 * inserted lines as the table directs. Each emitted line is merged into the previous segment when
 * the kinds match, so neighbouring segments always differ in kind.
 */
package ldap.tools;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Line diff of two texts (longest common subsequence of lines). Each line keeps its line break;
 * adjacent lines of the same kind form one segment, deletions before insertions.
 */
public final class TextDiffer {

    public LinkedList<DiffSegment> diff(String oldText, String newText) {
        List<String> a = lines(oldText);
        List<String> b = lines(newText);
        // lcs[i][j] is the length of the longest common subsequence of a from i and b from j. The
        // extra row and column stay zero, standing for empty suffixes.
        int[][] lcs = new int[a.size() + 1][b.size() + 1];
        for (int i = a.size() - 1; i >= 0; i--) {
            for (int j = b.size() - 1; j >= 0; j--) {
                // For example, with a = [x, y] and b = [y], lcs[1][0] = 1 because y matches, and
                // lcs[0][0] = max(lcs[1][0], lcs[0][1]) = 1.
                lcs[i][j] = a.get(i).equals(b.get(j)) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        LinkedList<DiffSegment> segments = new LinkedList<>();
        int i = 0;
        int j = 0;
        while (i < a.size() || j < b.size()) {
            if (i < a.size() && j < b.size() && a.get(i).equals(b.get(j))) {
                add(segments, EditType.EQUAL, a.get(i++));
                j++;
            } else if (j >= b.size() || (i < a.size() && lcs[i + 1][j] >= lcs[i][j + 1])) {
                add(segments, EditType.DELETE, a.get(i++));
            } else {
                add(segments, EditType.INSERT, b.get(j++));
            }
        }
        return segments;
    }

    private static void add(LinkedList<DiffSegment> segments, EditType op, String line) {
        // Appending to the last segment's text keeps one segment per run; the merged text goes
        // into a new DiffSegment.
        if (!segments.isEmpty() && segments.getLast().op == op) {
            DiffSegment last = segments.removeLast();
            segments.add(new DiffSegment(op, last.text + line));
        } else {
            segments.add(new DiffSegment(op, line));
        }
    }

    private static List<String> lines(String text) {
        List<String> lines = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return lines;
        }
        int start = 0;
        int end;
        // Each line keeps its '\n', so joining the equal and deleted text gives back the old text.
        // A text with no line break is one line.
        while ((end = text.indexOf('\n', start)) >= 0) {
            lines.add(text.substring(start, end + 1));
            start = end + 1;
        }
        // A final line without a line break is still taken; an empty or null text gives no lines.
        if (start < text.length()) {
            lines.add(text.substring(start));
        }
        return lines;
    }
}
