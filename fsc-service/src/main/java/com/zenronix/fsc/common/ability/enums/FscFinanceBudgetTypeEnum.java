/*
 * Budget type codes "0" and "1" with labels. fastjson serializes a constant as its code string,
 * and getByCode maps a code back to a constant.
 */
package com.zenronix.fsc.common.ability.enums;

import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import org.apache.commons.lang3.StringUtils;

/**
 * 0 业务预算  1 项目预算
 */
public enum FscFinanceBudgetTypeEnum implements JSONSerializable {
    BUSINESS("0", "业务预算"),
    PROJECT("1", "项目预算");

    private final String code;

    private final String name;

    /**
     * Compares with the null-safe StringUtils.equals, so a null or unmatched code returns null.
     * This is an instance method, so it is called on a constant; for example
     * BUSINESS.getByCode("1") gives PROJECT.
     */
    public FscFinanceBudgetTypeEnum getByCode(String code) {
        for (FscFinanceBudgetTypeEnum value : FscFinanceBudgetTypeEnum.values()) {
            if (StringUtils.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Writes only the code, so PROJECT appears in JSON as "1".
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

    FscFinanceBudgetTypeEnum(final String code, final String name) {
        this.code = code;
        this.name = name;
    }

}
