/*
 * Checked exception carrying the set of invalid field codes; adding a code twice keeps one entry.
 */
package com.telsazo.user;

import java.util.HashSet;
import java.util.Set;

public class InvalidFieldsException extends Exception {
    private Set<Integer> fields = new HashSet<>();

    public Set<Integer> getFields() {
        return fields;
    }

    public void addField(int field) {
        this.fields.add(field);
    }
}
