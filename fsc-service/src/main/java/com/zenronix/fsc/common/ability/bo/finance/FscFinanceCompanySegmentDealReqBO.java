/*
 * Holds one company segment record for synchronization, in which each field is bound by fastjson
 * to an upper-case JSON key through @JSONField. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

import java.util.Date;

/**
 * 同步公司段信息
 */
@Data
public class FscFinanceCompanySegmentDealReqBO {
    /**
     * The JSON key names are fixed by the annotations, so the Java field names can change without
     * changing the wire format.
     */
    @JSONField(name = "CODE")
    private String code;//公司段值
    @JSONField(name = "DESC1")
    private String desc1;//公司段值描述
    @JSONField(name = "DESC2")
    private String desc2;//公司段值别名
    @JSONField(name = "DESC3")
    private String desc3;//保留字段，留作后用
    /**
     * DESC4 and DESC5 are Date, and DESC6 and DESC7 are Integer, so fastjson converts those keys
     * to dates and numbers here, while the contract record keeps every DESC key as text.
     */
    @JSONField(name = "DESC4")
    private Date desc4;//保留字段，留作后用
    @JSONField(name = "DESC5")
    private Date desc5;//保留字段，留作后用
    @JSONField(name = "DESC6")
    private Integer desc6;//保留字段，留作后用
    @JSONField(name = "DESC7")
    private Integer desc7;//保留字段，留作后用
    @JSONField(name = "DESC8")
    private String desc8;//保留字段，留作后用
    @JSONField(name = "SUBMITCORP")
    private String submitCorp;//成本中心提交公司
    @JSONField(name = "UUID")
    private String uuid;//流水ID（UUID）
}
