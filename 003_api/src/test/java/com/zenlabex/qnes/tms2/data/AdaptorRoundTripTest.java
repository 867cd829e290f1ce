/*
 * Checks that tag, vision and key data survive being written by their XML adaptors, turned into
 * text, parsed back and read again. Each write is compared with a second write of the read-back
 * value, and dates, lists, byte arrays and the concrete object subclass are also checked directly.
 */
package com.zenlabex.qnes.tms2.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;
import org.junit.Test;

/**
 * アダプタが書いた要素を読み戻すと同じ値になること(書き直した XML で比較する)
 */
public class AdaptorRoundTripTest {

	/** 文字列にして読み直す(送受信と同じ経路) */
	private static OMElement wire(OMElement e) throws Exception {
		// Serializing and reparsing means the reader only sees what actually reached the XML text,
		// not the writer's in-memory element tree.
		return AXIOMUtil.stringToOM(e.toString());
	}

	private static TagInfo tag(String id, TagObjectInfo obj) {
		TagInfo info = new TagInfo();
		info.setTagid(id);
		info.setObj(obj);
		return info;
	}

	@Test
	public void tagInfoKeepsObjectSubclassesDatesAndLists() throws Exception {
		TagObjectInfo plain = new TagObjectInfo();
		plain.setName("box");
		plain.setColor(7);
		ContentObjectInfo content = new ContentObjectInfo();
		// The millisecond part (…123) makes the test fail if the date format drops milliseconds.
		content.setRegistration(new Date(1234567890123L));
		content.setCabinetid("C1");
		content.setWidth(1.25);
		CabinetObjectInfo cabinet = new CabinetObjectInfo();
		cabinet.setContentids(Arrays.asList("a", "b"));
		cabinet.setSens_width(0.5);
		TagLocationInfo loc = new TagLocationInfo();
		loc.setTime(new Date(42L));
		loc.setCoordinateX(-3.5);
		loc.setLocType(2);
		TagTaskInfo task = new TagTaskInfo();
		task.setTask("carry");

		List<TagInfo> infos = Arrays.asList(tag("T0", plain), tag("T1", content), tag("T2", cabinet));
		infos.get(0).setLoc(loc);
		infos.get(0).setTask(task);
		List<TagInfo> back = new ArrayList<TagInfo>();
		for (TagInfo info : infos) {
			OMElement written = new TagInfoAdaptor(info).getOMElement();
			TagInfoAdaptor read = new TagInfoAdaptor(wire(written));
			// A second adaptor built from the read value must write text identical to the first
			// output, which covers every field without listing each one.
			assertEquals(written.toString(), new TagInfoAdaptor(read).getOMElement().toString());
			back.add(read);
		}
		// The exact class is compared, so reading a plain object back as a subclass also fails.
		assertEquals(TagObjectInfo.class, back.get(0).getObj().getClass());
		assertEquals(new Date(42L), back.get(0).getLoc().getTime());
		assertEquals(2, back.get(0).getLoc().getLocType());
		assertEquals(new Date(1234567890123L), ((ContentObjectInfo) back.get(1).getObj()).getRegistration());
		assertEquals(Arrays.asList("a", "b"), ((CabinetObjectInfo) back.get(2).getObj()).getContentids());
		assertNull(back.get(1).getLoc());
	}

	@Test
	public void visionInfoWithImageIsReadFromReplyParent() throws Exception {
		VisionInfo info = new VisionInfo();
		// The bytes include zero, a negative value and 127, so signed byte handling and the edges
		// of the byte range are exercised.
		info.setImage(new byte[] {0, 1, -2, 127});
		info.setName("cam");
		info.setStatus(3);
		info.setVelocityZ(9.75);
		OMElement written = new VisionInfoAdaptor(info).getOMElementByVisionInfo();
		// The vision element is wrapped in a reply parent because setOMElementByVisionInfo is
		// given the reply element, not the VisionInfo element itself.
		OMElement reply = DataElement.element("getVisionInfoByVisionIDResponse");
		reply.addChild(written);

		VisionInfoAdaptor read = new VisionInfoAdaptor();
		read.setOMElementByVisionInfo(wire(reply));
		assertArrayEquals(info.getImage(), read.getImage());
		assertEquals(written.toString(), new VisionInfoAdaptor(read).getOMElementByVisionInfo().toString());
		VisionInfo copy = new VisionInfo();
		copy.copy(read);
		// A delta of 0 demands the exact double back after the read and the copy.
		assertEquals(9.75, copy.getVelocityZ(), 0);
	}

	@Test
	public void keyElementHoldsInfoThenKeysInOrder() throws Exception {
		ContentObjectInfo obj = new ContentObjectInfo();
		obj.setCabinetid("C9");
		OMElement key = wire(new TagObjectInfo_KeyAdaptor(new TagObjectInfo_Key(obj,
				Arrays.asList(TagObjectInfo.Key.CABINET_ID, TagObjectInfo.Key.NAME))).getOMElement());
		assertEquals("TagObjectInfo_Key", key.getLocalName());
		OMElement infoele = key.getFirstElement();
		assertEquals("TagObjectInfo", infoele.getLocalName());
		// create must pick ContentObjectInfo from the element alone, because the key layout does
		// not carry the subclass separately.
		assertTrue(TagObjectInfo.create(infoele) instanceof ContentObjectInfo);
		List<String> names = new ArrayList<String>();
		Iterator<OMElement> ite = key.getChildrenWithName(new TmsQName("Key"));
		while (ite.hasNext()) names.add(ite.next().getText());
		assertEquals(Arrays.asList("CABINET_ID", "NAME"), names);
	}
}
