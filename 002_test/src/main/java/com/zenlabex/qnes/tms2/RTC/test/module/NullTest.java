/*
 * Static checks that call Location and Tag query methods with fixed ids. Each prints the return
 * code and, when that code is not negative, the data placed in the holder. Every method builds its
 * own holder, passes it as the out parameter and returns early on a negative code. Nothing is
 * returned to the caller, and no method depends on another. Tag results are read through the
 * TagObjectInfo discriminator, and byte payloads are printed in hexadecimal.
 */
package com.zenlabex.qnes.tms2.RTC.test.module;

import com.zenlabex.qnes.tms2.RTC.api.Location;
import com.zenlabex.qnes.tms2.RTC.api.Tag;
import com.zenlabex.qnes.tms2.RTC.data.CabinetObjectInfo;
import com.zenlabex.qnes.tms2.RTC.data.ContentObjectInfo;
import com.zenlabex.qnes.tms2.RTC.data.LocationInfo;
import com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.TagInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagInfoListHolder;
import com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedType;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoSuper;
import com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo;
import com.zenlabex.qnes.tms2.RTC.data.VisionInfoHolder;

import java.util.Date;

public class NullTest {

    /**
     * Presets info.value with an empty LocationInfo before the call. Its three coordinates are
     * printed only for a non-negative return code.
     */
    public static void getLocationInfoByVisionID(Location location){

        System.out.println("CALL Location.getLocationInfoByVisionID() [NULL TEST]");
        int ret = 0;

        LocationInfoHolder info = new LocationInfoHolder();

        info.value = new LocationInfo();
        ret = location.getLocationInfoByVisionID("99", info);
        System.out.println("return code: " + ret);
        if (ret < 0){
            return;
        }

        System.out.println(info.value.coordinateX + "," + info.value.coordinateY + "," + info.value.coordinateZ);

    }

    public static void getVisionInfoByVisionID(Location location){

        System.out.println("CALL Location.getVisionInfoByVisionID() [NULL TEST]");
        int ret = 0;

        VisionInfoHolder info = new VisionInfoHolder();

        // Unlike getLocationInfoByVisionID, this method presets no value, so the printout reads
        // whatever the call placed in info.value.
        ret = location.getVisionInfoByVisionID("99", info);
        System.out.println("return code: " + ret);
        if (ret < 0){
            return;
        }

        System.out.println(info.value.coordinateX + "," + info.value.coordinateY + "," + info.value.coordinateZ);
    }

    public static void getTagInfo(Tag tag){

        System.out.println("CALL Tag.getTagInfo() [NULL TEST]");
        int ret = 0;

        // Four ids are requested in one call. Every entry in the returned list is printed below,
        // whatever its length.
        String tagids[] = new String[]{
                "id_null_01",
                "id_null_02",
                "id_null_03",
                "id_null_04",
        };
        TagInfoListHolder taginfos = new TagInfoListHolder();
        // An empty array is preset so that the holder already has a non-null list before the call.
        taginfos.value = new TagInfo[0];
        ret = tag.getTagInfo(tagids, taginfos);
        System.out.println("return code: " + ret);
        if (ret < 0){
            return ;
        }

        System.out.println("taginfos.value.length: " + taginfos.value.length);
        for (int i = 0; i < taginfos.value.length; i++) {

            TagInfo taginfo = taginfos.value[i];

            System.out.println(taginfo.tagid);

            TagObjectInfo obj = taginfo.obj;
            if (obj != null){
                System.out.println("discriminator: " + obj.discriminator().value());
                // The discriminator selects which accessor is valid. Content info prints name and
                // cabinet id, cabinet info prints name, manufacturer and content ids, and plain
                // tag info prints name, size and color. Any other value prints failed and ends the
                // method, skipping the remaining tags.
                if (obj.discriminator() == TagObjectInfoDerivedType.CONTENT_OBJECT_INFO) {
                    // switch discriminator
                    ContentObjectInfo con = obj.m_contentObjectInfo();
                    System.out.println("Content name, cabinetid: " + con.name + ", " + con.cabinetid);
                } else if (obj.discriminator() == TagObjectInfoDerivedType.CABINET_OBJECT_INFO){
                    CabinetObjectInfo cab = obj.m_cabinetObjectInfo();
                    // switch discriminator
                    System.out.println("Cabinet name, manufacturer: " + cab.name + ", " + cab.manufacturer);
                    String contents[] = cab.contentids;
                    System.out.print("Contentids: ");
                    // Each content id is followed by a comma and a space, so ids a, b and c print
                    // as "a, b, c, ".
                    for (int j = 0; j< contents.length; j++) {
                        System.out.print(contents[j] + ", ");
                    }
                    System.out.println();
                } else if (obj.discriminator() == TagObjectInfoDerivedType.TAG_OBJECT_INFO){
                    TagObjectInfoSuper obj_super =  obj.m_tagObjectInfo();
                    System.out.println("TagObjectInfo name, size, color: " + obj_super.name + ", " + obj_super.size + "," + obj_super.color);
                } else {
                    System.out.println("failed");
                    return;
                }
            }

            // The location and task parts are optional and are printed only when present.
            TagLocationInfo loc = taginfo.loc;
            if (loc != null){
                System.out.println("LocationInfo CoordinateX, OrientP, VelocityX: " + loc.coordinateX + ", " + loc.orientP + ", " + loc.velocityX);
            }
            TagTaskInfo tsk = taginfo.task;
            if (tsk != null) {
                System.out.println("TaskInfo task: " + tsk.task);
            }
        }
    }

    public static void getObjectJanInfo(Tag tag){

        System.out.println("CALL Tag.getObjectJanInfo() [NULL TEST]");
        int ret = 0;

        ObjectJanInfoHolder info = new ObjectJanInfoHolder();

        info.value = new ObjectJanInfo();
        ret = tag.getObjectJanInfo("jannull", info);
        System.out.println("return code: " + ret);
        if (ret < 0){
            return;
        }

        // The call may replace the holder value, so it is read back and checked for null before
        // its fields are printed.
        ObjectJanInfo infoval = info.value;
        if (infoval != null) {
            System.out.println("jancode: " + infoval.jancode);
            System.out.println("maker_kanji: " + infoval.maker_kanji);
            System.out.println("maker_kana: " + infoval.maker_kana);
            System.out.println("name_kanji: " + infoval.name_kanji);
            System.out.println("name_kana: " + infoval.name_kana);
            System.out.println("type_kanji: " + infoval.type_kanji);
            System.out.println("type_kana: " + infoval.type_kana);
            System.out.println("comment: " + infoval.comment);
            System.out.println("price: " + infoval.price);
            System.out.println("weight: " + infoval.weight);
            System.out.println("classification: " + infoval.classification);
            System.out.println("ex_im: " + infoval.ex_im);
            // msec goes to the Date(long) constructor, which reads it as milliseconds since the
            // epoch.
            System.out.println("sale_start_date: " + new Date(infoval.sale_start_date.msec));
            System.out.println("width: " + infoval.width);
            System.out.println("height: " + infoval.height);
            System.out.println("depth: " + infoval.depth);
            System.out.println("unit: " + infoval.unit);
            System.out.println("term_validity: " + new Date(infoval.term_validity.msec));
            System.out.println("nation: " + infoval.nation);
        }

        return ;

    }

    /**
     * Presets an empty ObjectShapeInfo, queries one object id and prints its id and shape bytes.
     */
    public static void getObjectShapeInfo(Tag tag){

        System.out.println("CALL Tag.getObjectShapeInfo() [NULL TEST]");
        int ret = 0;

        ObjectShapeInfoHolder info = new ObjectShapeInfoHolder();
        info.value = new ObjectShapeInfo();

        ret = tag.getObjectShapeInfo("id_null_01", info);
        System.out.println("return code: " + ret);
        if (ret < 0){
            return ;
        }

        ObjectShapeInfo infoval = info.value;
        if (infoval != null) {
            System.out.println("object_id: " + infoval.object_id);
        }

        // print at most the first 64 bytes
        System.out.print("shape: ");
        int count = 0;
        // pix & 0xff turns the signed byte into a value from 0 to 255, so a byte of -1 prints as
        // 0xff rather than 0xffffffff.
        for (byte pix : infoval.shape) {
            System.out.print("0x" + Integer.toHexString(pix & 0xff) + ", ");
            // The counter is incremented before the test, so the total is printed and the loop
            // breaks right after the 64th byte. A 64-byte shape therefore prints in full plus its
            // total, while a 63-byte shape prints without the total.
            if (++count == 64) {
                System.out.print("... (total " + infoval.shape.length + "byte)");
                break;
            }
        }
        System.out.println();

    }

    /**
     * Uses the same request pattern and the same id as getObjectShapeInfo.
     */
    public static void getObjectTextureInfo(Tag tag){

        System.out.println("CALL Tag.getObjectTextureInfo() [NULL TEST]");
        int ret = 0;

        ObjectTextureInfoHolder info = new ObjectTextureInfoHolder();
        info.value = new ObjectTextureInfo();

        ret = tag.getObjectTextureInfo("id_null_01", info);
        System.out.println("return code: " + ret);
        if (ret < 0){
            return ;
        }

        ObjectTextureInfo infoval = info.value;
        if (infoval != null) {
            System.out.println("object_id: " + infoval.object_id);
        }

        System.out.print("images: ");
        // Unlike the shape output, every texture byte is printed with no length limit, using the
        // same masking to 0 to 255.
        for (byte pix : infoval.images) {
            System.out.print("0x" + Integer.toHexString(pix & 0xff) + ", ");
        }
        System.out.println();
    }
}
