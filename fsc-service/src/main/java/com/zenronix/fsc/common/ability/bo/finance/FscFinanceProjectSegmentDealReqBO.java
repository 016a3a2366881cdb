package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.Date;

/**
 * 财务接口-项目段维护接口-数据入参BO
 */
@Data
public class FscFinanceProjectSegmentDealReqBO {

    /**
     * 项目段值
     */
    @JSONField(name = "CODE")
    private String code;

    /**
     * 描述
     */
    @JSONField(name = "DESC1")
    private String desc1;

    /**
     * 归属专业
     */
    @JSONField(name = "DESC2")
    private String desc2;

    /**
     * 对应预算过程项
     */
    @JSONField(name = "DESC3")
    private String desc3;

    /**
     * 有效开始日期（yyyy-mm-dd）
     */
    @JSONField(name = "DESC4")
    private Date desc4;

    /**
     * 有效结束日期（yyyy-mm-dd）
     */
    @JSONField(name = "DESC5")
    private Date desc5;

    /**
     * 费用类型ID
     */
    @JSONField(name = "DESC6")
    private Integer desc6;

    /**
     * 数据操作类型
     */
    @JSONField(name = "DESC7")
    private String desc7;

    /**
     * 县公司编码
     */
    @JSONField(name = "DESC8")
    private String desc8;

    /**
     * 县公司名称
     */
    @JSONField(name = "DESC9")
    private String desc9;

    /**
     * 开票客户编码
     */
    @JSONField(name = "DESC13")
    private String desc13;

    /**
     * 开票客户名称
     */
    @JSONField(name = "DESC14")
    private String desc14;

    /**
     * 提交专业公司
     */
    @JSONField(name = "SUBMITCORP")
    private String submitCorp;

    /**
     * 推送流水
     */
    @JSONField(name = "UUID")
    private String uuid;

}
