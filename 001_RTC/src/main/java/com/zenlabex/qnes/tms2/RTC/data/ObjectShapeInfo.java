/*
 * Carries an object id and its shape bytes for the RTC data package, and converts to and from the
 * com.zenlabex.qnes.tms2.data record of the same name through the library constructor and
 * getTmsType.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ObjectShapeInfo implements org.omg.CORBA.portable.IDLEntity {
    public int object_id = (int) 0;
    public byte[] shape = null;
    // 构造函数
    public ObjectShapeInfo() {
        shape = new byte [0];
    }

    public ObjectShapeInfo(int _object_id, byte[] _shape) {
        object_id = _object_id;
        shape = _shape;
    }

    public ObjectShapeInfo(com.zenlabex.qnes.tms2.data.ObjectShapeInfo info) {
        // An empty array is passed as the fallback for a null shape, so the new object starts with
        // a non-null array.
        this(info.getObject_id(), DataUtil.notNull(info.getShape(), new byte[0]));
    }

    public com.zenlabex.qnes.tms2.data.ObjectShapeInfo getTmsType() {
        com.zenlabex.qnes.tms2.data.ObjectShapeInfo tms_info = new com.zenlabex.qnes.tms2.data.ObjectShapeInfo();
        tms_info.setObject_id(object_id);
        tms_info.setShape(shape);
        return tms_info;
    }
}
