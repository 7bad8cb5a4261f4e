/*
 * An immutable pair whose toString returns only the name, so a spinner shows the name while getId
 * gives the id. Id 0 marks the "Select Operator" prompt.
 */
package com.lanbefen.recharge;

/**
 * An operator of one service, with the id the server knows it by.
 */
public class Operator {
    private final int id;
    private final String name;

    public Operator(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
