/*
 * Checks how the two String adapters turn the same course JSON into CourseBean fields, covering a
 * JSON null, the text "null" and bare numbers.
 */
package com.dradetia.commom.box.gson

import com.dradetia.course.entity.CourseBean
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The String adapters keep the server's null strings out of the entities' non-null fields. */
@RunWith(RobolectricTestRunner::class)
class StringAdaptersTest {

    /**
     * course_brief is a JSON null, course_cover is the four-letter text null, and original_price
     * is a bare number, so each adapter path is hit.
     */
    private val json = """{"course_brief":null,"course_category_id":3,"course_cover":"null","id":7,
        "name":"Anatomy","original_price":120,"price":"99.5","type":1}"""

    @Test
    fun nullTextBecomesEmptyAndNumbersBecomeText() {
        val gson = GsonBuilder().registerTypeAdapter(String::class.java, StringNotNullAdapter()).create()
        val course = gson.fromJson(json, CourseBean::class.java)
        assertEquals("", course.course_cover)
        assertEquals("120", course.original_price)
        assertEquals("99.5", course.price)
        assertEquals("Anatomy", course.name)
    }

    @Test
    fun zoneAdapterReadsNullAsZero() {
        val gson = GsonBuilder().registerTypeAdapter(String::class.java, StringNotNullZoneAdapter()).create()
        val course = gson.fromJson(json, CourseBean::class.java)
        // The zone adapter turns a JSON null into "0" but leaves the text "null" unchanged, unlike
        // the other adapter, which empties it.
        assertEquals("0", course.course_brief)
        assertEquals("null", course.course_cover)
        assertEquals("120", course.original_price)
    }
}
