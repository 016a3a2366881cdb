/*
 * Looks up manual collection records that match a request, which must carry a non-null seq, and
 * turns each record into a detail row for display. The request's properties are copied into a
 * condition object for the mapper query. Each returned record is then copied into a detail object
 * and enriched with payer and receiver organisation names, descriptions for receive type, status
 * and source, and a receipt URL. No matches produce a response with an empty row list, not an
 * error.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.QueryhandmadeCollectionByIdService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailListRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryhandmadeCollectionByIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryhandmadeCollectionByIdRspBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.ReceiveType;
import com.zenronix.fsc.settle.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryhandmadeCollectionByIdServiceImpl implements QueryhandmadeCollectionByIdService {

    private static final Logger logger = LoggerFactory.getLogger(QueryhandmadeCollectionByIdServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;


    @Override
    public QueryhandmadeCollectionByIdRspBO select(QueryhandmadeCollectionByIdReqBO reqBO) {

        // The string is built only when debug logging is on. This check runs before the null
        // check, so a null request is logged as "null" before the exception is thrown.
        if (logger.isDebugEnabled()) logger.debug("查询手工收款单详情服务入参：" + reqBO);
        if (reqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }

        if (reqBO.getSeq() == null) {
            throw new BusinessException("18000", "单据编号[seq]不能为空");
        }

        QueryhandmadeCollectionByIdRspBO rspBO = new QueryhandmadeCollectionByIdRspBO();
        List<BusiQueryDetailListRecAmtConfirmRspBO> rspBOList = new ArrayList<>();
        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        // Every request property that matches a condition-object property by name and compatible
        // type becomes a filter value. Adding a field to the request can therefore silently narrow
        // the query.
        BeanUtils.copyProperties(reqBO, advanceReceiveVO);

        List<AdvanceReceive> selectByCondition = advanceReceiveMapper.selectByCondition(advanceReceiveVO);

        // A null or empty result still returns an empty list rather than null, so callers can
        // always iterate the rows.
        if(selectByCondition == null || selectByCondition.size() == 0){
            rspBO.setRows(rspBOList);
            return rspBO;
        }
        for (AdvanceReceive advanceReceive : selectByCondition){
            BusiQueryDetailListRecAmtConfirmRspBO detail = new BusiQueryDetailListRecAmtConfirmRspBO();
            BeanUtils.copyProperties(advanceReceive, detail);
            // The payer name is resolved from the whole record, while the receiver name is
            // resolved from its ID alone.
            detail.setPayOrgName(organizationInfoService.obtainOrgNameByAdvanceReceive(advanceReceive));
            detail.setRecOrgName(organizationInfoService.queryOrgName(advanceReceive.getRecOrgId()));
            detail.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(advanceReceive.getRecType())));
            detail.setStatusDescr(enumsService.getDescr(AdvanceReceiveStatus.getInstance(advanceReceive.getStatus())));
            detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(advanceReceive.getSource())));
            // This reads the receipt field from the detail object, so it must run after the copy
            // from the record, or the URL would be built from an empty value.
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));
            rspBOList.add(detail);
        }
        rspBO.setRows(rspBOList);
        return rspBO;
    }
}
