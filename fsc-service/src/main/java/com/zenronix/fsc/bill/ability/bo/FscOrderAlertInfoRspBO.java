/*
 * Wraps a list of FscOrderAlertInfoBO entries as the alert query response, beside the fields
 * inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description 查询告警信息实体
 */
@Data
public class FscOrderAlertInfoRspBO extends FscRspBaseBO{

    private static final long serialVersionUID = -1477916006544795844L;
    //告警列表
    private List<FscOrderAlertInfoBO> fscOrderAlertInfoBOList;



}
