/*
 * Holds one contract segment record for synchronization, with fastjson binding each field to an
 * upper-case JSON key. It shares the CODE, DESC1, DESC2, SUBMITCORP and UUID keys with the company
 * record, and it uses DESC3 through DESC11 for contract details and party identity.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 同步合同信息
 */
@Data
public class FscFinanceContractSegmentDealReqBO {
    @JSONField(name = "CODE")
    private String code;//合同段值
    @JSONField(name = "DESC1")
    private String desc1;//合同段值描述
    @JSONField(name = "DESC2")
    private String desc2;//合同段值别名
    @JSONField(name = "DESC3")
    private String desc3;//合同分类
    @JSONField(name = "DESC4")
    private String desc4;//合同类别
    @JSONField(name = "DESC5")
    private String desc5;//合同编号
    /**
     * Party A and party B each take three keys: name (DESC6 and DESC8), company code (DESC7 and
     * DESC9) and credit code (DESC10 and DESC11), so a field added for one party should have a
     * matching field for the other.
     */
    @JSONField(name = "DESC6")
    private String desc6;//合同甲方公司名称
    @JSONField(name = "DESC7")
    private String desc7;//合同甲方公司编码
    @JSONField(name = "DESC8")
    private String desc8;//合同乙方公司名称
    @JSONField(name = "DESC9")
    private String desc9;//合同乙方公司编码
    @JSONField(name = "DESC10")
    private String desc10;//甲方统一社会信用代码
    @JSONField(name = "DESC11")
    private String desc11;//乙方统一社会信用代码
    /**
     * DESC12 is the last DESC key in this record, which has four more than the company record's
     * DESC1 to DESC8.
     */
    @JSONField(name = "DESC12")
    private String desc12;//保留字段，留作后用
    @JSONField(name = "SUBMITCORP")
    private String submitCorp;//成本中心提交公司段
    @JSONField(name = "UUID")
    private String uuid;//流水ID（UUID）
}
