/*
 * Parses one comma-separated line into six long fields and two strings, removing all spaces from
 * each field. A line with fewer than eight fields, non-numeric first three fields, or a blank
 * fourth or fifth field leaves every number 0 and both strings empty.
 */
package com.zalvefen.grapesimages.fruitwallpaper;

public class talish {
    long first, second, third, fourth, fifth, sixth;
    String type, label;

    /**
     * Example: "1, 2, 3, 4, 0, 6, Banner, Home" gives 1, 2, 3, 4, fifth raised to 1, 6, type
     * "banner" and label "Home"; fields after the eighth are ignored. split drops trailing empty
     * strings, so "1,2,3,4,5,6,a," has seven parts and yields zeros. The fourth to sixth fields
     * skip isNumeric, so a non-numeric value there throws NumberFormatException.
     */
    public talish(String lineContents) {
        String[] lineSegments = lineContents.split(",");
        if (lineSegments.length > 7) {
            if (isNumeric(lineSegments[0].replace(" ", ""))
                    && isNumeric(lineSegments[1].replace(" ", ""))
                    && isNumeric(lineSegments[2].replace(" ", ""))
                    && !lineSegments[3].replace(" ", "").equals("")
                    && !lineSegments[4].replace(" ", "").equals("")) {
                first = Long.parseLong(lineSegments[0].replace(" ", ""));
                second = Long.parseLong(lineSegments[1].replace(" ", ""));
                third = Long.parseLong(lineSegments[2].replace(" ", ""));
                fourth = Long.parseLong(lineSegments[3].replace(" ", ""));
                fifth = Long.parseLong(lineSegments[4].replace(" ", ""));
                if (fifth < 1) {
                    fifth = 1;
                }
                sixth = Long.parseLong(lineSegments[5].replace(" ", ""));
                type = lineSegments[6].replace(" ", "").toLowerCase();
                label = lineSegments[7].replace(" ", "");
            } else {
                first = 0;
                second = 0;
                third = 0;
                fourth = 0;
                fifth = 0;
                sixth = 0;
                type = "";
                label = "";
            }
        } else {
            first = 0;
            second = 0;
            third = 0;
            fourth = 0;
            fifth = 0;
            sixth = 0;
            type = "";
            label = "";
        }
    }

    /**
     * True when Long.parseLong accepts str, including a leading sign; an empty string or a value
     * outside the long range gives false.
     */
    public boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }
}
