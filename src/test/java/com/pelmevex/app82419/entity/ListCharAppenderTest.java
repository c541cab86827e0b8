/*
 * Checks that appendListAndChar writes the list and then the char into the given builder and
 * returns all of the builder's text, including its prefix.
 */
package com.pelmevex.app82419.entity;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ListCharAppenderTest {

    @Test
    public void returnsAllOfTheBuilderWithTheListAndSuffixAppended() {
        StringBuilder sb = new StringBuilder("ids=");
        assertEquals("ids=[1, 2];", ListCharAppender.appendListAndChar(sb, Arrays.asList(1, 2), ';'));
        // The expected text keeps the first call's output, so the same builder is changed in
        // place; a null list is written as null.
        assertEquals("ids=[1, 2];null,", ListCharAppender.appendListAndChar(sb, null, ','));
    }
}
