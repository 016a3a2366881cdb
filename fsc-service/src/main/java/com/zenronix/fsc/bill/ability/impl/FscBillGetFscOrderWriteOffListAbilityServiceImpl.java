/*
 * Returns the write-off rows recorded for one fsc order. The request's order id is checked first,
 * then the mapper reads the stored rows. Each row is copied into a transfer object for the
 * response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillGetFscOrderWriteOffListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetFscOrderWriteOffListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscBillGetFscOrderWriteOffListAbilityRspBo;
import com.zenronix.fsc.bo.FscPaymentWriteOffBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPaymentWriteOffPO;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询结算单的冲销（核销）信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillGetFscOrderWriteOffListAbilityService")
public class FscBillGetFscOrderWriteOffListAbilityServiceImpl implements FscBillGetFscOrderWriteOffListAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    @PostMapping("getList")
    public FscBillGetFscOrderWriteOffListAbilityRspBo getList(@RequestBody FscBillGetFscOrderWriteOffListAbilityReqBo reqBO) {
        // A missing order id fails at once with 191000, before any database read.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参[fscOrderId]不能为空！");
        }
        List<FscPaymentWriteOffPO> writeOffPOS = fscOrderMapper.getPaymentSumWriteOffList(reqBO.getFscOrderId());
        List<FscPaymentWriteOffBO> rows = new ArrayList<>();
        // A null or empty result from the mapper still gives a success response, with an empty
        // rows list rather than null rows.
        if (!CollectionUtils.isEmpty(writeOffPOS)) {
            for (FscPaymentWriteOffPO writeOffPO : writeOffPOS) {
                FscPaymentWriteOffBO writeOffBO = new FscPaymentWriteOffBO();
                // Properties are copied by matching name and compatible type. Fields of the BO
                // that have no counterpart on the PO keep their defaults.
                BeanUtils.copyProperties(writeOffPO, writeOffBO);
                rows.add(writeOffBO);
            }
        }
        FscBillGetFscOrderWriteOffListAbilityRspBo rspBo = new FscBillGetFscOrderWriteOffListAbilityRspBo();
        rspBo.setRows(rows);
        // The code is set to 0000 unconditionally. Errors reach the caller only as exceptions,
        // such as the 191000 check above.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
