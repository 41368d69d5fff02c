/*
 * Checks BusState's display helpers under Robolectric. getSiteTime is expected to give empty text
 * while unset, to drop a leading date but keep the space after it, and to leave a bare time as it
 * is. Each busType from 0 to 3 maps to a name and to either a drawable or -1.
 */
package com.belmedor.areabusassistant.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusStateTest {

	/**
	 * JUnit builds a new test instance for each method, so every test starts from a fresh
	 * BusState.
	 */
	private final BusState state = new BusState();

	@Test
	public void siteTimeKeepsThePartAfterTheDate() {
		assertEquals("", state.getSiteTime());
		state.siteTime = "2026-12-15 08:30:00";
		assertEquals(" 08:30:00", state.getSiteTime());
		state.siteTime = "08:30";
		assertEquals("08:30", state.getSiteTime());
	}

	@Test
	public void busTypeNamesAndIcons() {
		String[] names = { "普通", "空调", "区间", "" };
		String[] icons = { null, "bustype", null, "bustype3" };
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		for (int type = 0; type < 4; type++) {
			state.busType = type;
			assertEquals(names[type], state.getBusTypeStr());
			if (icons[type] == null) {
				assertEquals(-1, state.getbustRes());
			} else {
				// Turning the id back into its entry name proves the right drawable was picked,
				// not just any valid id.
				assertEquals(icons[type], resources.getResourceEntryName(state.getbustRes()));
				assertNotNull(resources.getDrawable(state.getbustRes(), null));
			}
		}
	}
}
