package com.dradetia.commom.mvchelper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.shizhefei.mvc.ResponseSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Refresh asks for page 1, load-more for the next one, and an empty page ends the paging. */
@RunWith(RobolectricTestRunner::class)
class PageDataSourceTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private class Received : ResponseSender<List<String>> {
        val pages = mutableListOf<List<String>>()
        override fun sendData(data: List<String>) { pages.add(data) }
        override fun sendError(exception: Exception) {}
    }

    @Test
    fun pagesFollowOneAnotherUntilAnEmptyOne() {
        val pageLiveData = MutableLiveData<List<String>>()
        val asked = mutableListOf<Int>()
        val source = PageDataSource(Owner(), pageLiveData) { page -> asked.add(page) }
        val received = Received()

        source.refresh(received)
        pageLiveData.value = listOf("a", "b")
        source.loadMore(received)
        pageLiveData.value = listOf("c")
        assertTrue(source.hasMore())
        source.loadMore(received)
        pageLiveData.value = emptyList()

        assertEquals(listOf(1, 2, 3), asked)
        assertEquals(listOf(listOf("a", "b"), listOf("c"), emptyList()), received.pages)
        assertFalse(source.hasMore())

        source.refresh(received)
        assertEquals(1, asked.last())
    }
}
