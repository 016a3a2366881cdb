/*
 * Holds one cost-center segment record for fastjson binding, where each field's @JSONField name,
 * mostly upper-case DESC-numbered keys, replaces the Java field name as the JSON key; Lombok @Data
 * generates the accessors.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.Date;

@Data
public class FscFinanceCostCenterSegmentDealReqBO {

    /**
     * Unlike every other key here, this one is the lower-case "code".
     */
    @JSONField(name = "code")
    private String code;
    @JSONField(name = "DESC1")
    private String desc1;
    @JSONField(name = "DESC4")
    private String desc4;
    @JSONField(name = "DESC5")
    private String desc5;
    /**
     * DESC6 and DESC7 are Date and DESC10 is Integer, so fastjson converts these values instead of
     * keeping text.
     */
    @JSONField(name = "DESC6")
    private Date desc6;
    @JSONField(name = "DESC7")
    private Date desc7;
    @JSONField(name = "DESC8")
    private String desc8;
    @JSONField(name = "DESC9")
    private String desc9;
    @JSONField(name = "DESC10")
    private Integer desc10;
    @JSONField(name = "DESC12")
    private String desc12;
    @JSONField(name = "DESC13")
    private String desc13;
    @JSONField(name = "SUBMITCORP")
    private String submitCorp;
    @JSONField(name = "UUID")
    private String uuid;
}
