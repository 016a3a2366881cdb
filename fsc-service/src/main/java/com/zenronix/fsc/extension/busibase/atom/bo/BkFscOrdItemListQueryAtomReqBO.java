package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * 应收列表查询
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class BkFscOrdItemListQueryAtomReqBO extends FscReqPageBaseBO {

    /**
     * callSuper = false leaves the paging fields out of equals and hashCode, so two requests for
     * different pages compare as equal.
     */
    private static final long serialVersionUID = -5011878922178435693L;
    //应收ids
    private List<Long> fscPayItemIds;
    //验收单id
    private List<Long> inspOrdIds;
    //成单方式 1 计量单 2 堆栈单
    private Integer makeType;
    // 收货方式 0 统一账期，1 分批结清 2 分批付款
    private Integer receiveType;
    //应收状态
    private List<Integer> payStatuss;
    // 应收类型 0 供应商 1地区 2办事处
    private Integer fscPayUserType;
    //订单来源
    private List<Integer> orderSourceList;
    //订单ID
    private Long fscOrderId;
    //应收单备注
    private List<String> payNotes;
    //验收单验收结果
    private Integer inspConfirmResult;
    //采购公司id
    private Long purCompanyId;
    //验收单开始时间
    private Date inspCreateTimeStart;
    //验收单结束时间
    private Date inspCreateTimeEnd;
    //是否是删除的数据
    private Integer isDel;
    //是否展示
    private Boolean isShow;
    //是否仅查测试订单和代发订单
    private Boolean isWnAndDf = false;
}
