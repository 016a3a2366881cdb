/*
 * Pages through sale orders matching the request and builds response rows that carry their line
 * items and readable status and source descriptions. The request is validated first: isOperUnit
 * must be present, and when it is "0" a purchase project id is also required. It is then copied
 * into a SaleOrderInfoVO filter, and source, status, end date and the code list are overridden on
 * that filter. For each order on the page, the items are loaded by inspection id and the purchase
 * project name is looked up. The page object given to the mapper supplies the totals in the
 * response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.DictionaryAtomService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoItemRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoOrderRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoRspBO;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description: 查询销售订单信息服务实现类（电子超市)（专业公司和采购单位共用）
 */
@Service
public class BusiQuerySaleOrderInfoServiceImpl implements BusiQuerySaleOrderInfoService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQuerySaleOrderInfoServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private DictionaryAtomService dictionaryAtomService;
    /**
     * 是否专业公司用户   0 否 1 是
     */
    private static final String IS_OPER_UNIT_NO = "0";
    /**
     * Any isOperUnit text other than "0" or "1" passes validation, but then neither the project
     * check nor the company-id assignment applies.
     */
    private static final String IS_OPER_UNIT_YES = "1";

    @Override
    public BusiQuerySaleOrderInfoRspBO query(BusiQuerySaleOrderInfoReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("查询销售订单信息服务(电子超市)(专业公司和采购单位共用)入参：" + reqBO);
        }
        // The debug log above runs before this check; concatenating a null request just prints
        // "null".
        if (reqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }
        //是否专业公司用户   0 否 1 是
        if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
            throw new BusinessException("18000", "是否专业公司用户【isOperUnit】不能为空");
        }
        //采购单位
        if (IS_OPER_UNIT_NO.equals(reqBO.getIsOperUnit())) {
            // The project id is required only for purchasing-unit callers ("0"); company users are
            // filtered by company id further down instead.
            if (null == reqBO.getPurchaseProjectId()) {
                throw new BusinessException("18000", "采购单位不能为空");
            }
        }
        //多订单编号
        String saleOrderCode = reqBO.getSaleOrderCode();
        List<String> saleOrderCodeList = new ArrayList<>();
        //解析逗号分隔的订单编号
        if (StringUtils.hasText(saleOrderCode)) {
            try {
                // Splitting keeps spaces around each code and drops trailing empty pieces, so "A,
                // B," gives ["A", " B"], while "A,,B" keeps an empty middle entry.
                saleOrderCodeList.addAll(Arrays.asList(saleOrderCode.split(",")));
            } catch (Exception e) {
                throw new BusinessException("18000", "订单编号【orderId】格式不正确");
            }
        }
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        // Properties with matching names are copied from the request. Everything assigned to the
        // VO after this line replaces the copied value.
        BeanUtils.copyProperties(reqBO, saleOrderInfoVO);
        //专业公司用户对采购单位进行参数赋值
        if (IS_OPER_UNIT_YES.equals(reqBO.getIsOperUnit())) {
            // For company users the company id fills operUnitNo, replacing whatever the copy put
            // there.
            saleOrderInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        //来源方    电网商城
        saleOrderInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        //订单状态   未申请
        saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        //下单结束时间取当天 23:59:59
        if (saleOrderInfoVO.getOrderDateEnd() != null) {
            try {
                // The end date is cut to its day and reparsed at 23:59:59 in the default time
                // zone. A value of 08:15 on some day becomes 23:59:59 that day, so orders placed
                // later that day still fall before the bound.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String orderDateEndString = df.format(saleOrderInfoVO.getOrderDateEnd()) + " 23:59:59";
                df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                saleOrderInfoVO.setOrderDateEnd(df.parse(orderDateEndString));
            } catch (ParseException e) {
                throw new BusinessException("18000", "格式化日期出错");
            }
        }
        //编号集合
        if (!saleOrderCodeList.isEmpty()) {
            // The code list is set only when at least one code was parsed from saleOrderCode.
            saleOrderInfoVO.setSaleOrderCodeList(saleOrderCodeList);
        }
        //分页查询销售订单
        saleOrderInfoVO.setOrderBy("t.ORDER_ID DESC,t.INSPECTION_ID DESC");
        // The totals read at the end come from this Page object after the mapper call, so it must
        // be the instance passed to getListPageJoin.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageJoin(saleOrderInfoVO, page);

        //returnlist
        List<BusiQuerySaleOrderInfoOrderRspBO> orderList = new ArrayList<>();
        for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
            // Items are fetched with one query per order, matched only by that order's inspection
            // id.
            SaleItemInfoVO vo = new SaleItemInfoVO();
            vo.setInspectionId(saleOrderInfo.getInspectionId());
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(vo);
            List<BusiQuerySaleOrderInfoItemRspBO> itemList = new ArrayList<>();
            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                BusiQuerySaleOrderInfoItemRspBO item = new BusiQuerySaleOrderInfoItemRspBO();
                BeanUtils.copyProperties(saleItemInfo, item);
                // Sequence and item number become text through String.valueOf, so a null boxed
                // value would become the text "null".
                item.setSeq(String.valueOf(saleItemInfo.getSeq()));
                item.setItemNo(String.valueOf(saleItemInfo.getItemNo()));
                // The numeric status is resolved to an OrderStatus constant and then to its
                // display text through enumsService.
                item.setItemStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleItemInfo.getItemStatus())));

                itemList.add(item);
            }
            BusiQuerySaleOrderInfoOrderRspBO order = new BusiQuerySaleOrderInfoOrderRspBO();
            // After the bean copy, the id fields are overwritten as strings so they match the
            // response's text types.
            BeanUtils.copyProperties(saleOrderInfo, order);
            order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
            order.setInspectionId(String.valueOf(saleOrderInfo.getInspectionId()));
            order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
            //设置订单来源
            order.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(saleOrderInfo.getSource())));
            //订单子项
            order.setItemInfos(itemList);
            //设置采购单位
            try {
                // One project-name lookup runs per order. Any exception, including one from a null
                // result, logs the message and fails the whole page with 18000.
                order.setPurchaseProjectName(organizationInfoService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName());
            } catch (Exception e) {
                LOGGER.error(e.getMessage());
                throw new BusinessException("18000", "调用会员【UmcQryEnterpriseAccountDetailAbilityService】异常");
            }
            orderList.add(order);
        }
        BusiQuerySaleOrderInfoRspBO rspBO = new BusiQuerySaleOrderInfoRspBO();
        rspBO.setRows(orderList);
        // recordsTotal carries the total record count and total carries the page count, both from
        // the page after the query.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
