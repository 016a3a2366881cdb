package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.Date;

/**
 * 子科目段信息
 */
@Data
public class FscFinanceSubSubjectSegmentDealReqBO {
    /**
     * 编码
     */
    @JSONField(name = "CODE")
    private String code;
    /**
     * 上级科目编码
     */
    @JSONField(name = "DESC1")
    private String desc1;
    /**
     * 全称
     */
    @JSONField(name = "DESC2")
    private String desc2;
    /**
     * 会计科目分类
     */
    @JSONField(name = "DESC3")
    private String desc3;
    /**
     * 生效时间
     */
    @JSONField(name = "DESC4")
    private Date desc4;
    /**
     * 状态
     */
    @JSONField(name = "DESC5")
    private String desc5;
    /**
     * 预算类型
     */
    @JSONField(name = "DESC6")
    private Integer desc6;
    /**
     * 失效时间
     */
    @JSONField(name = "DESC7")
    private String desc7;
    /**
     * 组织管控
     */
    @JSONField(name = "DESC8")
    private String desc8;
    /**
     * 供应商管控
     */
    @JSONField(name = "DESC9")
    private String desc9;
    /**
     * 供应商分类代码
     */
    @JSONField(name = "DESC10")
    private String desc10;
    /**
     * 物料大类管控
     */
    @JSONField(name = "DESC11")
    private String desc11;
    /**
     * 组织机构
     */
    @JSONField(name = "SUBMITCORP")
    private String submitCorp;
    /**
     * 子系统UUID
     */
    @JSONField(name = "UUID")
    private String uuid;

}
