/*
 * Checks how talish parses a comma-separated row of six numbers, a type and a label. An accepted
 * row fills every field, and a rejected row leaves all six numbers 0 and both strings empty.
 */
package com.zalvefen.grapesimages.fruitwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class talishTest {

    @Test
    public void acceptedRowFillsEveryField() {
        // Fields are trimmed, the type is lower-cased and the label is kept as written. A fifth
        // value of 0 comes out as 1.
        talish row = new talish("1, 2, 3, 4, 0, 6, Banner, Top");
        assertArrayEquals(new long[]{1, 2, 3, 4, 1, 6},
                new long[]{row.first, row.second, row.third, row.fourth, row.fifth, row.sixth});
        assertEquals("banner", row.type);
        assertEquals("Top", row.label);
    }

    @Test
    public void rejectedRowsLeaveZerosAndEmptyStrings() {
        // Rejected rows: seven fields instead of eight, a non-number, an empty number field, and a
        // blank one.
        String[] lines = {
                "1, 2, 3, 4, 5, 6, Banner",
                "1, x, 3, 4, 5, 6, Banner, Top",
                "1, 2, 3, , 5, 6, Banner, Top",
                "1, 2, 3, 4,  , 6, Banner, Top"};
        for (String line : lines) {
            talish row = new talish(line);
            assertArrayEquals(line, new long[6],
                    new long[]{row.first, row.second, row.third, row.fourth, row.fifth, row.sixth});
            assertEquals(line, "", row.type);
            assertEquals(line, "", row.label);
        }
    }
}
