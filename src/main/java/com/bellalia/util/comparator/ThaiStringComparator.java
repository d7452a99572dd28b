/*
 * Sorts objects by a named bean property using Thai-locale collation, falling back to collating
 * each object's string form.
 */
package com.bellalia.util.comparator;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import org.apache.commons.beanutils.BeanUtils;

public class ThaiStringComparator implements Comparator {

    private String fieldName;

    public ThaiStringComparator(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public int compare(Object obj1, Object obj2) {

        // A fresh Thai collator is built on every call, so nothing is shared between comparisons.
        Collator myCollator = Collator.getInstance(new Locale("th", "TH", ""));

        if (fieldName != null) {
            try {
                // BeanUtils reads the property as text, and any exception from either lookup skips
                // to the fallback below.
                String value1 = BeanUtils.getProperty(obj1, fieldName);
                String value2 = BeanUtils.getProperty(obj2, fieldName);


                return myCollator.compare(value1, value2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Reached when fieldName is null or the property lookup failed; the objects' own text is
        // then collated.
        return myCollator.compare(String.valueOf(obj1), String.valueOf(obj2));
    }
}
