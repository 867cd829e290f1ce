/*
 * Carries an object id and its image bytes for the RTC data package, and converts to and from the
 * com.zenlabex.qnes.tms2.data record of the same name through the library constructor and
 * getTmsType.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ObjectTextureInfo implements org.omg.CORBA.portable.IDLEntity {
    public int object_id = (int) 0;
    public byte[] images = null;
    // 构造函数
    public ObjectTextureInfo() {
         images = new byte[0];
    }

    public ObjectTextureInfo(int _object_id, byte[] _images) {

        object_id = _object_id;
        images = _images;
    }

    public ObjectTextureInfo(com.zenlabex.qnes.tms2.data.ObjectTextureInfo info) {
        // An empty array is passed as the fallback for null images, so the new object starts with
        // a non-null array.
        this(info.getObject_id(), DataUtil.notNull(info.getImages(), new byte[0]));
    }

    public com.zenlabex.qnes.tms2.data.ObjectTextureInfo getTmsType() {
        com.zenlabex.qnes.tms2.data.ObjectTextureInfo tms_info = new com.zenlabex.qnes.tms2.data.ObjectTextureInfo();
        tms_info.setObject_id(object_id);
        tms_info.setImages(images);
        return tms_info;
    }
}
