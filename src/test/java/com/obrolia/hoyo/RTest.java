/*
 * Checks by reflection that each non-empty nested class of R gets its own type under package 0x7f,
 * with entries numbered from zero in name order.
 */
package com.obrolia.hoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Checks that R hands out IDs as aapt assigns them.
*/
public class RTest
{
	@Test
	public void eachClassHasItsOwnTypeAndEntriesInNameOrder() throws Exception {
		Set<Integer> types = new HashSet<>();
		for (Class<?> c : R.class.getDeclaredClasses()) {
			Field[] fields = c.getDeclaredFields();
			if (fields.length == 0)
				continue;
			Arrays.sort(fields, Comparator.comparing(Field::getName));
			// The type is the upper 16 bits of the first field by name, so 0x7f010000 gives
			// 0x7f01.
			int type = fields[0].getInt(null) >>> 16;
			assertEquals(c.getSimpleName() + " package", 0x7f, type >>> 8);
			assertTrue(c.getSimpleName() + " shares its type", types.add(type));
			for (int i = 0; i < fields.length; i++)
				assertEquals(c.getSimpleName() + "." + fields[i].getName(), type << 16 | i, fields[i].getInt(null));
		}
		// Empty classes add no type, so exactly two classes must have fields.
		assertEquals(2, types.size());
	}
}
