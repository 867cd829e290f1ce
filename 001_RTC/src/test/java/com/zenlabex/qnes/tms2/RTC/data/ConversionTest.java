/*
 * Checks how the IDL structs are built from the library's data classes, and how they convert back.
 * A TagObjectInfo union picks its branch from the runtime class of the library object and turns
 * back into that same class. Structs built from library objects with unset fields get empty
 * strings, empty arrays and default unions in place of null.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** The rules of the conversions between the IDL structs and the library's data classes. */
public class ConversionTest {

	@Test
	public void theUnionBranchFollowsTheLibraryClassAndBack() {
		// One library object per branch: a cabinet, a content and a plain tag object.
		com.zenlabex.qnes.tms2.data.CabinetObjectInfo cabinet = new com.zenlabex.qnes.tms2.data.CabinetObjectInfo();
		cabinet.setCapacity(4);
		cabinet.setContentids(Arrays.asList("c1", "c2"));
		com.zenlabex.qnes.tms2.data.ContentObjectInfo content = new com.zenlabex.qnes.tms2.data.ContentObjectInfo();
		content.setCabinetid("k1");
		com.zenlabex.qnes.tms2.data.TagObjectInfo plain = new com.zenlabex.qnes.tms2.data.TagObjectInfo();
		plain.setColor(3);

		// The union constructor sets the discriminator from the argument's class, and getTmsType
		// rebuilds a library object of the matching class.
		TagObjectInfo u = new TagObjectInfo(cabinet);
		assertSame(TagObjectInfoDerivedType.CABINET_OBJECT_INFO, u.discriminator());
		com.zenlabex.qnes.tms2.data.CabinetObjectInfo back = (com.zenlabex.qnes.tms2.data.CabinetObjectInfo) u.getTmsType();
		assertEquals(4, back.getCapacity());
		assertEquals(Arrays.asList("c1", "c2"), back.getContentids());

		u = new TagObjectInfo(content);
		assertSame(TagObjectInfoDerivedType.CONTENT_OBJECT_INFO, u.discriminator());
		assertEquals("k1", ((com.zenlabex.qnes.tms2.data.ContentObjectInfo) u.getTmsType()).getCabinetid());

		u = new TagObjectInfo(plain);
		assertSame(TagObjectInfoDerivedType.TAG_OBJECT_INFO, u.discriminator());
		// The exact class is asserted, because the cabinet and content classes are both accepted
		// where a TagObjectInfo is expected.
		assertSame(com.zenlabex.qnes.tms2.data.TagObjectInfo.class, u.getTmsType().getClass());
		assertEquals(3, u.getTmsType().getColor());
	}

	@Test
	public void missingLibraryValuesBecomeEmptyValuesThatCanBeMarshalled() {
		// A library VisionInfo with nothing set gives a name of "", an image of length 0 and a
		// time of 0 ms.
		VisionInfo vision = new VisionInfo(new com.zenlabex.qnes.tms2.data.VisionInfo());
		assertEquals("", vision.name);
		assertEquals(0, vision.image.length);
		assertEquals(0, vision.time.msec);
		TagInfo tag = new TagInfo(new com.zenlabex.qnes.tms2.data.TagInfo());
		assertEquals("", tag.tagid);
		// A TagInfo without an object still gets a union, set to the plain tag branch.
		assertSame(TagObjectInfoDerivedType.TAG_OBJECT_INFO, tag.obj.discriminator());
		assertEquals("", tag.task.task);
		// A nested struct is filled too: the location inside an empty ActionInfo comes out with an
		// empty additionalInfo.
		assertEquals("", new ActionInfo(new com.zenlabex.qnes.tms2.data.ActionInfo()).location.additionalInfo);
		assertEquals("", new NotifyEventType(new com.zenlabex.qnes.tms2.api.ws.data.NotifyEventType()).content);
	}
}
