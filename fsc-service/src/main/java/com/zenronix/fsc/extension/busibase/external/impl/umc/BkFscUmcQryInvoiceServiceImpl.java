/*
 * Fetches the buyer's default invoice details from the UMC paged invoice-info service and flattens
 * them into a single invoice record for settlement creation. The request is copied into the UMC
 * type by a JSON round trip, and the response code and row list are checked. Then only the first
 * row is mapped, field by field, into a new response object. A non-0000 code or an empty row list
 * ends the call with a FscBusinessException instead of a result.
 */
package com.zenronix.fsc.extension.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.umc.service.invoice.UmcQryInvoiceInfoListPageService;
import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageReqBo;
import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceInfoReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceInfoRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcQryInvoiceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询发票信息服务
 *
 */
@Service
public class BkFscUmcQryInvoiceServiceImpl implements BkFscUmcQryInvoiceService {

    private final static Logger log = LoggerFactory.getLogger(BkFscUmcQryInvoiceServiceImpl.class);

    @Autowired
    private UmcQryInvoiceInfoListPageService umcQryInvoiceInfoListPageService;

    @Override
    public BkFscUmcQryInvoiceInfoRspBO qryInvoiceInfo(BkFscUmcQryInvoiceInfoReqBO reqBO) {
        UmcQryInvoiceInfoListPageReqBo umcQryInvoiceInfoListPageReqBo = JSONObject.parseObject(JSON.toJSONString(reqBO), UmcQryInvoiceInfoListPageReqBo.class);
        if (log.isDebugEnabled()){
            log.debug("发票列表查询会员中心入参:{}",JSON.toJSONString(umcQryInvoiceInfoListPageReqBo));
        }
        UmcQryInvoiceInfoListPageRspBo umcQryInvoiceInfoListPageRspBo = umcQryInvoiceInfoListPageService.qryInvoiceInfoListPage(umcQryInvoiceInfoListPageReqBo);
        if (log.isDebugEnabled()){
            log.debug("发票列表查询会员中心出参:{}",JSON.toJSONString(umcQryInvoiceInfoListPageRspBo));
        }
        // The UMC code and description are rethrown as they are, without translation to a local
        // code.
        if (!"0000".equals(umcQryInvoiceInfoListPageRspBo.getRespCode())) {
            throw new FscBusinessException(umcQryInvoiceInfoListPageRspBo.getRespCode(), umcQryInvoiceInfoListPageRspBo.getRespDesc());
        }
        // Null or empty rows raise 195009, so the mapping below always has a first row to read.
        if (CollectionUtils.isEmpty(umcQryInvoiceInfoListPageRspBo.getRows())) {
            throw new FscBusinessException("195009", "结算单创建查询默认发票为空");
        }
        // Built by hand rather than by a JSON round trip, because the target names (buyName,
        // taxNo, invoiceCategory) differ from the UMC row's (invoiceTitle, taxpayerId,
        // invoiceClass) and would not be matched.
        BkFscUmcQryInvoiceInfoRspBO bkFscUmcQryInvoiceInfoRspBO = new BkFscUmcQryInvoiceInfoRspBO();
        // Only rows.get(0) is used and any further rows are ignored; given the checks above, this
        // condition holds whenever execution reaches it.
        if (umcQryInvoiceInfoListPageRspBo != null && !CollectionUtils.isEmpty(umcQryInvoiceInfoListPageRspBo.getRows())) {
            bkFscUmcQryInvoiceInfoRspBO.setBuyName(umcQryInvoiceInfoListPageRspBo.getRows().get(0).getInvoiceTitle());
            bkFscUmcQryInvoiceInfoRspBO.setTaxNo(umcQryInvoiceInfoListPageRspBo.getRows().get(0).getTaxpayerId());
            bkFscUmcQryInvoiceInfoRspBO.setInvoiceType(umcQryInvoiceInfoListPageRspBo.getRows().get(0).getInvoiceType());
            // invoiceClass arrives as a string and is parsed to an int here: a value such as "2"
            // becomes 2, while a null or non-numeric value throws NumberFormatException out of
            // this method.
            bkFscUmcQryInvoiceInfoRspBO.setInvoiceCategory(Integer.parseInt(umcQryInvoiceInfoListPageRspBo.getRows().get(0).getInvoiceClass()));
            bkFscUmcQryInvoiceInfoRspBO.setBank(umcQryInvoiceInfoListPageRspBo.getRows().get(0).getBank());
            bkFscUmcQryInvoiceInfoRspBO.setAccount(umcQryInvoiceInfoListPageRspBo.getRows().get(0).getAccount());
            bkFscUmcQryInvoiceInfoRspBO.setAddress(umcQryInvoiceInfoListPageRspBo.getRows().get(0).getAddress());
            bkFscUmcQryInvoiceInfoRspBO.setPhone(umcQryInvoiceInfoListPageRspBo.getRows().get(0).getPhone());
        }
        return bkFscUmcQryInvoiceInfoRspBO;
    }
}
