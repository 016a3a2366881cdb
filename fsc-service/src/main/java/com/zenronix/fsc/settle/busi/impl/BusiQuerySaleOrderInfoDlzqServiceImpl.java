/*
 * Lists one page of unapplied sale orders for a given source, usable by both professional-company
 * and purchasing-unit users. It filters by plan user name, operating unit, receive and order
 * dates, and a fuzzy order name. For each order on the page it loads the order's unapplied items,
 * builds a combined spec/model/figure string per item, and turns numeric IDs into strings. It then
 * resolves user, department, branch and project names through the user and organization services.
 * The request must name a source and an isOperUnit flag.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderInfoDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoItemDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoOrderDlzqRspBO;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.utils.BusinessUtils;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询销售订单信息实现类(电力专区、询比价、煤炭专区)
 */
@Service
public class BusiQuerySaleOrderInfoDlzqServiceImpl implements BusiQuerySaleOrderInfoDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQuerySaleOrderInfoDlzqServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;

    /**
     * The value "1" marks a professional-company user; any other non-blank isOperUnit value takes
     * the other branch.
     */
    private static final String OPER_UNIT_YES = "1";

    @Override
    public BusiQuerySaleOrderInfoDlzqRspBO query(BusiQuerySaleOrderInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询销售订单信息服务(电力专区、询比价、煤炭专区)(专业公司和采购单位共用)入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSource())) {
            throw new BusinessException("0001", "来源不能为空");
        }
        if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
            throw new BusinessException("0001", "是否专业公司用户【isOperUnit】不能为空");
        }

        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        // Request fields are copied first. Source, operating unit, order status and order end date
        // are then overwritten below.
        BeanUtils.copyProperties(reqBO, saleOrderInfoVO);

        //设置计划用户Id
        if (StringUtils.hasText(reqBO.getPlanUserName())) {
            // Plan user names are matched fuzzily to IDs. A null result becomes a list, and an
            // empty one is replaced by [-1], so the plan-user filter is still set with a value
            // rather than an empty list.
            List<Long> planUserIds = userInfoService.queryUserIdListByUserNameLike(reqBO.getPlanUserName());
            if (planUserIds == null) {
                planUserIds = new ArrayList<>();
            }
            if (planUserIds.isEmpty()) {
                planUserIds.add(-1L);
            }
            saleOrderInfoVO.setPlanUserIds(planUserIds);
        }

        Long operUnitNo = null;
        // Only the third argument differs between branches: false when isOperUnit is "1", true for
        // any other value.
        if (OPER_UNIT_YES.equals(reqBO.getIsOperUnit())) {
            operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(), reqBO.getCompanyId(), false);
        } else {
            operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(), reqBO.getCompanyId(), true);
        }
        saleOrderInfoVO.setOperUnitNo(operUnitNo);
        // 如果是询比价，需要同时带上询比价框架来源
        List<String> sourceList = new ArrayList<>();
        // A consult-price source expands to two codes, so its framework-source orders are
        // included. Any other source is sent as a single-element list.
        if (OrderSource.CONSULT_PRICE.getCode().equals(reqBO.getSource())) {
            sourceList.add(OrderSource.CONSULT_PRICE.getCode());
            sourceList.add(OrderSource.CONSULT_PRICE_FRAME.getCode());
        } else {
            sourceList.add(reqBO.getSource());
        }
        // The scalar source is cleared after the copy, so the VO carries the source only in the
        // list.
        saleOrderInfoVO.setSource(null);
        saleOrderInfoVO.setSourceList(sourceList);
        // 设置订单状态未申请查询
        saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        //到货时间
        saleOrderInfoVO.setBeginRecvDate(reqBO.getBeginRecvDate());
        saleOrderInfoVO.setEndRecvDate(reqBO.getEndRecvDate());

        //模糊查询销售单名称
        saleOrderInfoVO.setSaleOrderNameLike(reqBO.getSaleOrderNameLike());

        // The end date is widened to the last second of its day. For example, an end date given as
        // midnight becomes 23:59:59 of that same day, so orders placed later that day still fall
        // in range. Both steps use the default time zone.
        if (saleOrderInfoVO.getOrderDateEnd() != null) {
            try {
                String orderDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(saleOrderInfoVO.getOrderDateEnd()) + " 23:59:59";
                saleOrderInfoVO.setOrderDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderDateEndString));
            } catch (ParseException e) {
                throw new BusinessException("18000", "格式化日期出错");
            }
        }
        // A sort built from the request is used when present; otherwise the default sorts by order
        // ID and then inspection ID, both descending.
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, "d_sale_order_info", "t.ORDER_ID DESC,t.INSPECTION_ID DESC");
        saleOrderInfoVO.setOrderBy(orderBy);
        // The mapper fills this page's totals during the query, and they are read at the end.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //查询匹配条件的销售订单信息
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageJoinDlzq(saleOrderInfoVO, page);
        //组装返回参数
        List<BusiQuerySaleOrderInfoOrderDlzqRspBO> orderList = new ArrayList<>();

        // Each order on the page triggers its own item query and several name lookups.
        for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
            SaleItemInfoVO vo = new SaleItemInfoVO();
            vo.setInspectionId(saleOrderInfo.getInspectionId());
            // Items are also limited to NO_APPLY, matching the order-level status filter.
            vo.setItemStatus(OrderStatus.NO_APPLY.getCode());
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getListJoin(vo);
            List<BusiQuerySaleOrderInfoItemDlzqRspBO> itemList = new ArrayList<>();

            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                BusiQuerySaleOrderInfoItemDlzqRspBO item = new BusiQuerySaleOrderInfoItemDlzqRspBO();
                BeanUtils.copyProperties(saleItemInfo, item);
                // Spring's copy skips properties whose types are not assignable, so these numeric
                // fields are set here as strings.
                item.setSeq(String.valueOf(saleItemInfo.getSeq()));
                item.setOrderId(String.valueOf(saleItemInfo.getOrderId()));
                item.setInspectionId(String.valueOf(saleItemInfo.getInspectionId()));
                item.setItemNo(String.valueOf(saleItemInfo.getItemNo()));

                // Each non-blank part gets a trailing backslash, and the last one is cut off. For
                // example, spec "A", a blank model and figure "C" give A\C. If all three parts are
                // blank, the field stays unset.
                StringBuilder specModelFigureNo = new StringBuilder();
                if (StringUtils.hasText(item.getSpec())) {
                    specModelFigureNo.append(item.getSpec()).append("\\");
                }
                if (StringUtils.hasText(item.getModel())) {
                    specModelFigureNo.append(item.getModel()).append("\\");
                }
                if (StringUtils.hasText(item.getFigureNo())) {
                    specModelFigureNo.append(item.getFigureNo()).append("\\");
                }
                if (specModelFigureNo.length() >= 1) {
                    item.setSpecModelFigureNo(specModelFigureNo.toString().substring(0, specModelFigureNo.length() - 1));
                }

                itemList.add(item);
            }
            BusiQuerySaleOrderInfoOrderDlzqRspBO order = new BusiQuerySaleOrderInfoOrderDlzqRspBO();
            BeanUtils.copyProperties(saleOrderInfo, order);

            order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
            order.setInspectionId(String.valueOf(saleOrderInfo.getInspectionId()));
            // Status and source codes are turned into text through their enum instances.
            order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
            order.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(saleOrderInfo.getSource())));
            order.setItemInfos(itemList);
            // 查询采购经办人名称
            order.setPurchaserName(userInfoService.queryUserNameByUserId(order.getPurchaserId()));
            // 查询计划用户名称
            order.setPlanUserName(userInfoService.queryUserNameByUserId(saleOrderInfo.getPlanUserId()));
            // 查询专业公司名称
            order.setProfessionalDepartDescr(organizationInfoService.queryOrgName(order.getProfessionalDepartId()));
            // 查询服务部门名称
            order.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(order.getServiceDepartId()));
            // 查询分公司名称
            order.setBranchCompanyName(organizationInfoService.queryOrgName(saleOrderInfo.getBranchCompany()));
            // 采购项目名称
            order.setPurchaseProjectName(organizationInfoService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName());
            // The order is added with its item list already attached, which may be empty.
            orderList.add(order);
        }

        // 返回成功信息
        BusiQuerySaleOrderInfoDlzqRspBO rspBO = new BusiQuerySaleOrderInfoDlzqRspBO();
        rspBO.setRows(orderList);
        // The total count and total pages are read from the Page after the mapper query has filled
        // it.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
