/*
 * Deletes the temporary refund-invoice records chosen by temp id, contract id and a list of
 * invoice ids, after checking that all three are present. Any missing input raises a business
 * exception with code 191000 before anything is deleted.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSettleRefundInvoiceTempDeleteReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSettleRefundInvoiceTempDeleteRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceSettleRefundInvoiceTempDeleteBusiService;
import com.zenronix.fsc.dao.FscInvoiceTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinanceSettleRefundInvoiceTempDeleteBusiServiceImpl implements FscFinanceSettleRefundInvoiceTempDeleteBusiService {

    @Autowired
    private FscInvoiceTempMapper fscInvoiceTempMapper;

    @Override
    public FscFinanceSettleRefundInvoiceTempDeleteRspBO dealFinanceSettleRefundInvoiceTempDelete(FscFinanceSettleRefundInvoiceTempDeleteReqBO fscFinanceSettleRefundInvoiceTempDeleteReqBO) {
        //入参校验
        this.valid(fscFinanceSettleRefundInvoiceTempDeleteReqBO);
        //删除
        fscInvoiceTempMapper.deleteBatchByTempIdAndInvoiceId(fscFinanceSettleRefundInvoiceTempDeleteReqBO.getTempId(),fscFinanceSettleRefundInvoiceTempDeleteReqBO.getContractId(),fscFinanceSettleRefundInvoiceTempDeleteReqBO.getInvoiceIds());
        //组装返回参数
        FscFinanceSettleRefundInvoiceTempDeleteRspBO fscFinanceSettleRefundInvoiceTempDeleteRspBO = new FscFinanceSettleRefundInvoiceTempDeleteRspBO();
        // Success is reported without checking how many rows the delete removed.
        fscFinanceSettleRefundInvoiceTempDeleteRspBO.setRespCode("0000");
        fscFinanceSettleRefundInvoiceTempDeleteRspBO.setRespDesc("成功");
        return fscFinanceSettleRefundInvoiceTempDeleteRspBO;
    }

    //入参校验
    private void valid(FscFinanceSettleRefundInvoiceTempDeleteReqBO fscFinanceSettleRefundInvoiceTempDeleteReqBO) {
        // Validation runs before the delete, so the mapper never receives a null or empty id list
        // or a null temp or contract id.
        if (CollectionUtils.isEmpty(fscFinanceSettleRefundInvoiceTempDeleteReqBO.getInvoiceIds())){
            throw new FscBusinessException("191000","入参发票ID集合[InvoiceIds]不能为空！");
        }
        if (Objects.isNull(fscFinanceSettleRefundInvoiceTempDeleteReqBO.getTempId())){
            throw new FscBusinessException("191000","入参临时ID[tempId]不能为空！");
        }
        // The checks run in a fixed order: invoice ids, then temp id, then contract id, so only
        // the first missing field is reported.
        if (Objects.isNull(fscFinanceSettleRefundInvoiceTempDeleteReqBO.getContractId())){
            throw new FscBusinessException("191000","入参合同ID[contractId]不能为空！");
        }
    }
}
