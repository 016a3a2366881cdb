/*
 * Turns a batch of recognised invoice entries into new invoice records tied to one settlement
 * order and contract, then inserts them all in one batch call. Each record gets a fresh sequence
 * id, the RMB amounts, buyer data, an invoice type and category derived from the entry's type
 * code, and audit fields taken from the request's user and company. The response code reports
 * success only when the insert count is positive.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.collection.CollectionUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceSaveAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceSaveReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceSaveRspBo;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceEditBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceSaveAbilityService")
public class FscFinanceInvoiceSaveAbilityServiceImpl implements FscFinanceInvoiceSaveAbilityService {

    @Autowired
    private FscBillInvoiceEditBusiService fscBillInvoiceEditBusiService;

    /**
     * The three required inputs are checked before any record is built, so a rejected request
     * inserts nothing.
     */
    @PostMapping("invoiceSaveBatch")
    public FscFinanceInvoiceSaveRspBo invoiceSaveBatch(@RequestBody FscFinanceInvoiceSaveReqBo reqBo){
        //校验
        if(Objects.isNull(reqBo.getFscOrderId())){
            throw new FscBusinessException("191000","必传参数[fscOrderId]为空");
        }

        if(Objects.isNull(reqBo.getContractId())){
            throw new FscBusinessException("191000","必传参数[contractId]为空");
        }
        if(CollectionUtil.isEmpty(reqBo.getInvoiceList())){
            throw new FscBusinessException("191000","必传参数[invoiceList]为空");
        }
        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        reqBo.getInvoiceList().forEach(e->{
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            // Ids come from the shared sequence, one per entry, so a repeated entry in the list
            // becomes a second record.
            fscInvoicePO.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePO.setFscOrderId(reqBo.getFscOrderId());
            fscInvoicePO.setBillDate(e.getBillDate());
            // rmbTax maps to the tax amount, rmbAmountTax to the total and rmbAmount to the
            // untaxed amount.
            fscInvoicePO.setTaxAmt(e.getRmbTax());
            fscInvoicePO.setAmt(e.getRmbAmountTax());
            fscInvoicePO.setUntaxAmt(e.getRmbAmount());
            fscInvoicePO.setInvoiceNo(e.getInvoiceNo());
            fscInvoicePO.setInvoiceCode(e.getInvoiceCode());
            fscInvoicePO.setBuyName(e.getBuyerName());
            // The buyer id is stored as the tax number.
            fscInvoicePO.setTaxNo(e.getBuyerId());
            //发票类型：1010100(增值税专用发票)；1010101(增值税普通发票(兼容老版))；1010102(增值税电子普通发票)；1010107(全电发票-增值税专用发票)；1010108(全电发票-增值税普通发票)
            switch (e.getInvoiceType()){
                case "1010100":
                    fscInvoicePO.setInvoiceType("00");
                    fscInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                    break;
                case "1010101":
                    fscInvoicePO.setInvoiceType("01");
                    fscInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                    break;
                case "1010102":
                    fscInvoicePO.setInvoiceType("01");
                    fscInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
                    break;
                case "1010107":
                    fscInvoicePO.setInvoiceType("00");
                    fscInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.FULL_ELECTRON);
                    fscInvoicePO.setFullElecNo(e.getInvoiceNo());
                    break;
                case "1010108":
                    fscInvoicePO.setInvoiceType("01");
                    fscInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.FULL_ELECTRON);
                    fscInvoicePO.setFullElecNo(e.getInvoiceNo());
                    break;
            }
            fscInvoicePO.setStatus(FscConstants.FscInvoiceStatus.VALID);
            fscInvoicePO.setCreateTime(new Date());
            // String.valueOf turns a null user id into the text "null" rather than leaving the
            // field empty.
            fscInvoicePO.setCreateOperId(String.valueOf(reqBo.getUserId()));
            fscInvoicePO.setCreateOperName(reqBo.getUserName());
            fscInvoicePO.setCreateOrgId(reqBo.getCompanyId());
            fscInvoicePO.setCreateCompanyName(reqBo.getCompanyName());
            fscInvoicePO.setUpdateTime(new Date());
            fscInvoicePO.setUpdateOperId(String.valueOf(reqBo.getUserId()));
            fscInvoicePO.setContractId(reqBo.getContractId());
            fscInvoicePO.setFinanceGuid(e.getGuid());
            // Saved records are marked valid and already uploaded to the share, with the entry's
            // guid kept as financeGuid.
            fscInvoicePO.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.UPLOAD_SUCCESS);
            fscInvoicePOList.add(fscInvoicePO);
        });
        // One call inserts the whole list; any positive count, even one smaller than the list
        // size, is reported as success, and zero gives 190000.
        int num =  fscBillInvoiceEditBusiService.inertBatch(fscInvoicePOList);
        FscFinanceInvoiceSaveRspBo rspBo = new FscFinanceInvoiceSaveRspBo();
        rspBo.setRespCode(num>0 ? "0000" : "190000");
        rspBo.setRespDesc(num>0 ? "成功" : "失败");
        return rspBo;
    }
}
