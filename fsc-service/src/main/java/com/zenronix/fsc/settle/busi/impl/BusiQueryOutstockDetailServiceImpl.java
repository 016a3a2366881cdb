/*
 * Returns one outstock header plus a page of its detail lines for a given outstock number. The
 * header is loaded by primary key and copied into the response, and the purchaser's organization
 * name is added to it. Detail lines are then paged in ascending SEQ order and copied one-to-one
 * into view objects. A missing header ends the call with respCode 18000 in the response rather
 * than an exception, whereas database errors are rethrown as BusinessException with code 18000.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockDetailService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockDetaiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockDetaiRspBO;
import com.zenronix.fsc.settle.busi.api.vo.OutstockDetailVO;
import com.zenronix.fsc.settle.dao.OutstockDetailMapper;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.po.OutstockDetail;
import com.zenronix.fsc.settle.dao.po.OutstockInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiQueryOutstockDetailServiceImpl implements BusiQueryOutstockDetailService {

    private final static Logger logger = LoggerFactory.getLogger(BusiQueryOutstockDetailServiceImpl.class);

    private final OutstockDetailMapper outstockDetailMapper;

    private final OutstockInfoMapper outstockInfoMapper;

    private final OrganizationInfoService organizationInfoService;


    public BusiQueryOutstockDetailServiceImpl(OutstockDetailMapper outstockDetailMapper,
                                              OutstockInfoMapper outstockInfoMapper,
                                              OrganizationInfoService organizationInfoService) {
        this.outstockDetailMapper = outstockDetailMapper;
        this.outstockInfoMapper = outstockInfoMapper;
        this.organizationInfoService = organizationInfoService;

    }

    public BusiQueryOutstockDetaiRspBO<OutstockDetailVO> queryOutstockDetail(BusiQueryOutstockDetaiReqBO reqBO){

        if(!StringUtils.hasText(reqBO.getOutstockNo())){
            throw new BusinessException("0001", "出库单号不能为空");
        }

        BusiQueryOutstockDetaiRspBO<OutstockDetailVO> rspPageBO = new BusiQueryOutstockDetaiRspBO<>();
        rspPageBO.setRespCode("0000");

        // The detail order is fixed here; this request carries no sort fields.
        String orderBy ="t.SEQ ASC";

        // 根据出库单号查询出库单
        OutstockInfo outstockInfo;
        try {
            outstockInfo = outstockInfoMapper.selectByPrimaryKey(reqBO.getOutstockNo());
        } catch (Exception e) {
            logger.error("查询出库单号为" + reqBO.getOutstockNo() + "记录失败", e);
            throw new BusinessException("18000", "查询出库单号为" + reqBO.getOutstockNo() + "记录失败");
        }

        // This is the only path that reports failure through respCode instead of throwing, so
        // callers must check the code as well as catch exceptions.
        if (outstockInfo == null) {
            rspPageBO.setRespCode("18000");
            rspPageBO.setRespDesc("出库单号对应的出库单不存在");
            return rspPageBO;
        }

        // Header properties are copied into the response by matching names, so header fields are
        // present even when no detail lines are found below.
        BeanUtils.copyProperties(outstockInfo, rspPageBO);
        String purchaseName = organizationInfoService.queryOrgName(outstockInfo.getPurchaseNo());
        rspPageBO.setPurchaseName(purchaseName);

        // This PO serves only as a query filter, with the outstock number as its sole criterion.
        OutstockDetail outstockDetail = new OutstockDetail();
        outstockDetail.setOutstockNo(reqBO.getOutstockNo());

        List<OutstockDetail> outstockDetailList;
        // The page object goes into getListPage and is read afterwards for the totals set on the
        // response.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());


        try {
            outstockDetailList = outstockDetailMapper.getListPage(outstockDetail,page,orderBy);
        }catch (Exception e){
            logger.error("查询数据库出库单号对应的出库详情记录失败，出库单号为：" + reqBO.getOutstockNo(), e);
            throw new BusinessException("18000", "查询数据库出库单号对应的出库详情记录失败");
        }

        // With no detail lines, respCode stays 0000, header fields are filled and rows and totals
        // stay unset.
        if (CollectionUtils.isEmpty(outstockDetailList)) {
            rspPageBO.setRespDesc("出库单号对应的出库详情不存在");
            return rspPageBO;
        }

        List<OutstockDetailVO> outstockDetailVOList =new ArrayList<>();
        for (OutstockDetail returnOutstock : outstockDetailList) {
            OutstockDetailVO outstockDetailVO = new OutstockDetailVO();
            // Each detail line maps to one view object by matching property names, in the order
            // the mapper returned them.
            BeanUtils.copyProperties(returnOutstock, outstockDetailVO);
            outstockDetailVOList.add(outstockDetailVO);
        }

        rspPageBO.setRespDesc("出库单详情查询成功");
        rspPageBO.setRows(outstockDetailVOList);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());

        return rspPageBO;
    }

}
