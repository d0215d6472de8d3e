/*
 * Checks that PositionOutputStream counts bytes written through the array form of write, so
 * DSWire.WPutAlign32 pads from the right offset.
 */
package com.novell.nds.wire;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

/** Alignment of wire fields to the offset a PositionOutputStream has counted. */
class PositionOutputStreamTest {

	@Test
	void alignCountsArrayWrites() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PositionOutputStream out = new PositionOutputStream(bytes);
		out.write(new byte[] { 1, 2, 3, 4, 5 }, 0, 5);
		// After five bytes, three zero bytes bring the offset to 8, the next multiple of 4.
		assertEquals(3, DSWire.WPutAlign32(out));
		out.write(9);
		// 8 plus one more byte gives 9.
		assertEquals(9, out.getOffset());
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5, 0, 0, 0, 9 }, bytes.toByteArray());
	}
}
