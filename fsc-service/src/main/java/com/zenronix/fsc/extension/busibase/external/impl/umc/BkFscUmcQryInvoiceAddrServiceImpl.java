/*
 * Looks up invoice addresses through the UMC paged invoice-address service for settlement
 * creation, and treats an empty result as an error. The incoming request is copied into the UMC
 * request by a JSON round trip, and the company id is then copied into the web company org field.
 * The UMC response code and rows are checked before the response is converted back by the same
 * round trip. Callers therefore get either a non-empty list or a FscBusinessException.
 */
package com.zenronix.fsc.extension.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.umc.service.invoiceaddress.UmcQryInvoiceAddressListPageService;
import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcQryInvoiceAddressListPageReqBo;
import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcQryInvoiceAddressListPageRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceAddrReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceAddrRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcQryInvoiceAddrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 发票地址查询服务
 */
@Service
public class BkFscUmcQryInvoiceAddrServiceImpl implements BkFscUmcQryInvoiceAddrService {

    private final static Logger log = LoggerFactory.getLogger(BkFscUmcQryInvoiceAddrServiceImpl.class);

    @Autowired
    private UmcQryInvoiceAddressListPageService umcQryInvoiceAddressListPageService;

    @Override
    public BkFscUmcQryInvoiceAddrRspBO qryInvoiceAddressListPage(BkFscUmcQryInvoiceAddrReqBO reqBO) {
        UmcQryInvoiceAddressListPageReqBo umcQryInvoiceAddressListPageReqBo = JSONObject.parseObject(JSON.toJSONString(reqBO), UmcQryInvoiceAddressListPageReqBo.class);
        if (log.isDebugEnabled()){
            log.debug("发票列表查询会员中心入参:{}",JSON.toJSONString(umcQryInvoiceAddressListPageReqBo));
        }
        // companyId has to be copied by hand because the JSON round trip only matches same-named
        // properties. This line runs after the debug log above, so the logged request never shows
        // this value.
        umcQryInvoiceAddressListPageReqBo.setCompanyOrgIdWeb(reqBO.getCompanyId());
        UmcQryInvoiceAddressListPageRspBo umcQryInvoiceAddressListPageRspBo = umcQryInvoiceAddressListPageService.qryInvoiceAddressListPage(umcQryInvoiceAddressListPageReqBo);
        if (log.isDebugEnabled()){
            log.debug("发票列表查询会员中心出参:{}",JSON.toJSONString(umcQryInvoiceAddressListPageRspBo));
        }
        // Any code other than 0000 is rethrown with the UMC code and description unchanged, so
        // callers see the downstream error as it is.
        if (!"0000".equals(umcQryInvoiceAddressListPageRspBo.getRespCode())) {
            throw new FscBusinessException(umcQryInvoiceAddressListPageRspBo.getRespCode(), umcQryInvoiceAddressListPageRspBo.getRespDesc());
        }
        // Null or empty rows raise 195007 rather than returning an empty page.
        if (CollectionUtils.isEmpty(umcQryInvoiceAddressListPageRspBo.getRows())) {
            throw new FscBusinessException("195007", "结算单创建查询默认发票地址为空");
        }

        BkFscUmcQryInvoiceAddrRspBO bkFscUmcQryInvoiceAddrRspBO = JSONObject.parseObject(JSON.toJSONString(umcQryInvoiceAddressListPageRspBo),BkFscUmcQryInvoiceAddrRspBO.class);
        return bkFscUmcQryInvoiceAddrRspBO;
    }
}
