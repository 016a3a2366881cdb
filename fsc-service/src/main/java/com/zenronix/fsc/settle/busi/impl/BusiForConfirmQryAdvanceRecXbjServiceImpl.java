/*
 * Builds the candidate payment rows for confirming receipts on inquiry-based delivery orders. It
 * resolves the company's distribution-business sub-account, loads the unwritten-off advance
 * receipts credited to it and the company's unconfirmed bank-flow records, and turns each into a
 * response row. When inspection ids are given, the matching sale orders are loaded once and shared
 * by every call to match. A match removes the claimed order from that shared list, so earlier rows
 * take precedence. A map shared across both loops keeps one rank per project name, and the rows
 * are finally sorted by the response type's natural ordering.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.busi.api.BusiForConfirmQryAdvanceRecXbjService;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryAdvanceRecXbjListRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryAdvanceRecXbjReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryAdvanceRecXbjRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.AdvanceReceiveExtMapper;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.ReceiveType;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiForConfirmQryAdvanceRecXbjServiceImpl implements BusiForConfirmQryAdvanceRecXbjService {
    private static final Logger logger = LoggerFactory.getLogger(BusiForConfirmQryAdvanceRecXbjServiceImpl.class);
    @Autowired
    private SubAccountService subAccountService;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;

    @Override
    public BusiForConfirmQryAdvanceRecXbjListRspBO query(BusiForConfirmQryAdvanceRecXbjReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("为询比价配送类订单收款确认查询银行流水服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        if (reqBO.getCompanyId() == null || reqBO.getCompanyId() <= 0) {
            throw new BusinessException("0001", "专业公司不能为空");
        }
        //获取对应分销业务账户账号
        SubAcctInfoExt subAccInfoExt = subAccountService.getWithMainAccount(reqBO.getCompanyId(), OrderSource.ELECTRIC_AREA.getCode(), reqBO.getCompanyId(), null, SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode());
        if (subAccInfoExt == null) {
            throw new BusinessException("0001", "电力专区的配送业务货款子账户不存在");
        }
        //查询未核销预收
        AdvanceReceiveVO queryVO = new AdvanceReceiveVO();
        queryVO.setTransferAcctName(reqBO.getTransferAcctName());
        queryVO.setTranAmt(reqBO.getTranAmt());
        queryVO.setPostDateBegin(reqBO.getPostDateBegin());
        queryVO.setPostDateEnd(reqBO.getPostDateEnd());
        queryVO.setRecSubAcct(subAccInfoExt.getSubAcctNo());
        // Highest unwritten-off amount first, then newest posting date; this order decides which
        // receipt gets first chance to claim a sale order in match.
        queryVO.setOrderBy(" UNWRITEOFF_AMT desc, post_date desc ");
        List<AdvanceReceive> rows = advanceReceiveMapper.selectByConditionsList(queryVO);
        List<SaleOrderInfo> saleOrderList = null;
        if (!CollectionUtils.isEmpty(reqBO.getInspectionIdList())) {
            SaleOrderInfoVO querySaleVO = new SaleOrderInfoVO();
            querySaleVO.setInspectionIdList(reqBO.getInspectionIdList());
            // This order also drives ranking in sortBySomeCondition, where an earlier order gets a
            // larger rank (list size minus index).
            querySaleVO.setOrderBy("t.ORDER_ID DESC, t.INSPECTION_ID DESC");
            saleOrderList = saleOrderInfoMapper.getList(querySaleVO);
            //校验订单项目一致
            if (!CollectionUtils.isEmpty(saleOrderList)) {
                // Every selected order must share the first order's purchase project id; a single
                // mismatch rejects the whole request.
                Long purchaseProjectId = saleOrderList.get(0).getPurchaseProjectId();
                for (SaleOrderInfo saleInfo : saleOrderList) {
                    if (!purchaseProjectId.equals(saleInfo.getPurchaseProjectId())) {
                        throw new BusinessException("0001", "请选择相同采购单位的订单");
                    }
                }
            }
        }
        BusiForConfirmQryAdvanceRecXbjListRspBO rspBO = new BusiForConfirmQryAdvanceRecXbjListRspBO();
        List<BusiForConfirmQryAdvanceRecXbjRspBO> dataList = new LinkedList<>();
        // Keyed by project name and shared by every row in both loops, so the first rank given to
        // a name is reused by all later rows with that name.
        Map<String, Integer> matchMap = new HashMap<>();
        for (AdvanceReceive row : rows) {
            BusiForConfirmQryAdvanceRecXbjRspBO detail = new BusiForConfirmQryAdvanceRecXbjRspBO();
            BeanUtils.copyProperties(row, detail);
            match(detail, saleOrderList,matchMap);
            // Set after copyProperties, so this value replaces anything copied under the same
            // property name.
            detail.setWriteoffAmt(row.getOrderAmt());
            detail.setRecOrgName(organizationInfoService.queryOrgName(row.getRecOrgId()));
            detail.setRecTypeName(enumsService.getDescr(ReceiveType.getInstance(row.getRecType())));
            dataList.add(detail);
        }
        //查询未核银行流水
        AdvanceReceiveExtBO queryExtBO = new AdvanceReceiveExtBO();
        queryExtBO.setTransferAcctName(reqBO.getTransferAcctName());
        queryExtBO.setPostDateBegin(reqBO.getPostDateBegin());
        queryExtBO.setPostDateEnd(reqBO.getPostDateEnd());
        queryExtBO.setTranAmt(reqBO.getTranAmt());
        queryExtBO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
        queryExtBO.setRecOrgId(reqBO.getCompanyId());
        // Only unconfirmed records of the company with this fixed source code are picked; unlike
        // the first query, no sub-account filter applies here.
        queryExtBO.setSource("40");
        List<AdvanceReceiveExtBO> advanceExtList = advanceReceiveExtMapper.selectByConditionsList(queryExtBO);
        for (AdvanceReceiveExtBO advanceReceiveExtBO : advanceExtList) {
            BusiForConfirmQryAdvanceRecXbjRspBO detail = new BusiForConfirmQryAdvanceRecXbjRspBO();
            BeanUtils.copyProperties(advanceReceiveExtBO, detail);
            // Runs after all advance receipts are processed, so these records can only claim sale
            // orders the receipts left unmatched.
            match(detail, saleOrderList,matchMap);
            // Unlike the receipt rows, these rows get no write-off amount or receive-type name.
            detail.setRecOrgName(organizationInfoService.queryOrgName(advanceReceiveExtBO.getRecOrgId()));
            dataList.add(detail);
        }
        //进行排序
        Collections.sort(dataList);
        rspBO.setRecXbjList(dataList);
        return rspBO;
    }

    /**
     * Marks a row matched (status 1) when a remaining sale order's project account name contains,
     * or is contained in, the row's transfer account name and the order amount equals the row's
     * transaction amount. A row with no transfer name, or a call with no orders, keeps status 0
     * and skips ranking.
     */
    private void match(BusiForConfirmQryAdvanceRecXbjRspBO detail, List<SaleOrderInfo> saleOrderList,Map<String, Integer> matchMap) {
        // Reset first; the loop below runs while the status is 0 and stops as soon as it turns 1.
        detail.setMatchStatus(0);
        if (StringUtils.isEmpty(detail.getTransferAcctName()) || CollectionUtils.isEmpty(saleOrderList)) {
            return;
        }
        //校验对方户名 外部伙伴名称  付款金额 采购项目总金额
        Iterator<SaleOrderInfo> iter = saleOrderList.iterator();
        while (iter.hasNext()&&detail.getMatchStatus()==0) {
            SaleOrderInfo order = iter.next();
            String projectName = organizationInfoService.queryProjectName(order.getPurchaseProjectId()).getAccountName();
            // compareTo ignores scale, so an order amount of 100.0 matches a transaction of
            // 100.00, which equals would reject.
            if (!StringUtils.isEmpty(projectName) && !StringUtils.isEmpty(detail.getTransferAcctName()) && (projectName.contains(detail.getTransferAcctName())||detail.getTransferAcctName().contains(projectName))  && order.getOrderAmt().compareTo(detail.getTranAmt()) ==0 ) {
                // Removing through the iterator takes the order out of the list shared by all
                // rows, so no later row can match it. The ranking below then sees the shortened
                // list.
                iter.remove();
                detail.setMatchStatus(1);
            }
        }
        //排序字段设置，排序只根据执行模糊匹配的
        sortBySomeCondition(detail,saleOrderList,matchMap);
    }

    /**
     * 排序字段设置，将模糊匹配到的字段进行排序
     * @param detail
     * @param saleOrderList
     * @param matchMap
     */
    private void sortBySomeCondition(BusiForConfirmQryAdvanceRecXbjRspBO detail, List<SaleOrderInfo> saleOrderList,Map<String, Integer> matchMap) {
        // The size is read after match may have removed an order, so ranks shrink as orders are
        // claimed.
        int length = saleOrderList.size();
        // Stops once a nonzero rank is set. Example: with three remaining orders and the first
        // name overlap at index 1, the rank is 3 - 1 = 2, unless the map already holds a rank for
        // that project name.
        for(int index=0; index < length && detail.getSupplierNameSort()==0; index++){
            SaleOrderInfo order = saleOrderList.get(index);
            String projectName = organizationInfoService.queryProjectName(order.getPurchaseProjectId()).getAccountName();
            if (!StringUtils.isEmpty(projectName) && !StringUtils.isEmpty(detail.getTransferAcctName()) && (projectName.contains(detail.getTransferAcctName())||detail.getTransferAcctName().contains(projectName))) {
                // A name already ranked by an earlier row keeps that rank, even if the list has
                // shrunk since.
                if(matchMap.get(projectName)!=null){
                    detail.setSupplierNameSort(matchMap.get(projectName));
                }else{
                    detail.setSupplierNameSort(length - index);
                    matchMap.put(projectName,(length - index));
                }
            }
        }
    }
}
