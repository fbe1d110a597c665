package com.dradetia.wm1207.practice;

import static org.junit.Assert.assertEquals;

import com.dradetia.wm1207.practice.adapter.TypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Option letters run A…I (Config.CHAPTER_LETTER); only past the last one does a row read "Z". */
@RunWith(RobolectricTestRunner.class)
public class OptionLetterTest {

    @Test
    public void theLastLetterIsUsed() {
        TypeAdapter adapter = new TypeAdapter(new ArrayList<>(), "A", null);
        assertEquals("A", adapter.initNum(0));
        assertEquals("I", adapter.initNum(8));
        assertEquals("Z", adapter.initNum(9));
    }
}
