/*
 * Holds one invoice record as text fields, plus a list of its detail lines. Lombok's @Data
 * generates the accessors, equals, hashCode and toString. Serializable lets instances be passed or
 * stored in serialized form.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscLianDongExtSystemsInvoiceInfoBo implements Serializable {
    /**
     * A fixed serial version keeps earlier serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -6067197776486792582L;
    @DocField("发票ID")
    private String F_GUID;
    @DocField("发票类型")
    private String F_FPLX;
    @DocField("发票类型翻译")
    private String F_FPLX_STR;
    @DocField("发票号码")
    private String F_FPHM;
    @DocField("发票代码")
    private String F_FPDM;
    /**
     * Dates and times in this class are kept as plain strings, so no date parsing or format check
     * happens here.
     */
    @DocField("票据日期")
    private String F_FPRQ;
    @DocField("录入人编号")
    private String F_LRRBH;
    @DocField("录入人名称")
    private String F_LRRMC;
    @DocField("录入时间")
    private String F_LRSJ;
    @DocField("票据所属人")
    private String F_PJSSR;
    @DocField("票据起始地点")
    private String F_QSDD;
    @DocField("票据结束地点")
    private String F_JSDD;
    @DocField("坐席等级")
    private String F_PJDJ;
    @DocField("票据列次")
    private String F_PJLC;
    @DocField("民航基金")
    private String F_NUM01;
    @DocField("购方名称")
    private String F_GFMC;
    @DocField("购方税号")
    private String F_GFSH;
    @DocField("销方名称")
    private String F_XFMC;
    @DocField("销方税号")
    private String F_XFSH;
    /**
     * The total, tax and net amounts are held as strings, so this class does no number parsing or
     * rounding.
     */
    @DocField("价税合计")
    private String F_JSHJ;
    @DocField("税额")
    private String F_SE;
    @DocField("不含税金额")
    private String F_JE;
    @DocField("验真状态")
    private String F_YZZT;
    @DocField("票联易发票类型")
    private String F_PJLX;
    @DocField("发票状态")
    private String F_PJZT;
    @DocField("最后发票修改时间")
    private String F_XGSJ;
    /**
     * Nothing here initializes this list, so it stays null until it is set.
     */
    @DocField("发票明细")
    private List<FscLianDongExtSystemsInvoiceDetailInfoBo> F_FP_MX;

    private String f_FPLX;

    private String f_FPRQ;
}
