/*
 * Budget control period codes are held as the strings "0" to "3", and fastjson writes each
 * constant as its bare code through write.
 */
package com.zenronix.fsc.common.ability.enums;

import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 0月度 1季度 2半年度 3.年度
 */
public enum FscFinanceBudgetCtrlPeriodEnum implements JSONSerializable {
    MONTHLY("0", "月度"),
    QUARTER("1", "季度"),
    SEMI_ANNUAL("2", "半年度"),
    ANNUAL("3", "年度");

    private final String code;

    private final String name;

    /**
     * fastjson calls this for a JSONSerializable value, so QUARTER appears in JSON as "1" and the
     * name is never written.
     */
    @Override
    public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
        serializer.write(code);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    FscFinanceBudgetCtrlPeriodEnum(final String code, final String name) {
        this.code = code;
        this.name = name;
    }

}
