/*
 * Cancels a settlement order in place: it loads every item row of the order, deletes those items,
 * their extension rows, the order's relation rows tied to the items' acceptance orders and those
 * relations' extension rows, then writes state 1099 and the operator onto the order header. The
 * public method runs the three private steps in a fixed order, and each step needs what the one
 * before produced. The item list feeds every delete, and the relation ids must be read before the
 * relations are removed. An empty item or relation lookup throws a business exception, so the
 * success response is only returned when every step finishes.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderCancelReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderCancelRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealFscOrderCancelBusiService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscOrderItemExtMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationExtMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.po.BkFscOrderItemExtPO;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationExtPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BkFscDealFscOrderCancelBusiServiceImpl implements BkFscDealFscOrderCancelBusiService {
    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private BkFscOrderItemExtMapper bkFscOrderItemExtMapper;
    @Autowired
    private BkFscOrderRelationMapper bkFscOrderRelationMapper;
    @Autowired
    private BkFscOrderRelationExtMapper bkFscOrderRelationExtMapper;
    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;

    public static final String BUSI_NAME = "主单取消";
    /**
     * Order state that dealInfo writes onto the order header once all the rows are deleted.
     */
    public static final Integer BUSI_CODE = 1099;

    @Override
    public BkFscDealFscOrderCancelRspBo dealFscOrderCancel(BkFscDealFscOrderCancelReqBo reqBo) {
        BkFscDealFscOrderCancelRspBo bkFscDealFscOrderCancelRspBo  = new BkFscDealFscOrderCancelRspBo();
        // The success code is set up front because failures never reach this object: they leave
        // the method as a thrown FscBusinessException instead.
        bkFscDealFscOrderCancelRspBo.setRespCode("0000");
        bkFscDealFscOrderCancelRspBo.setRespDesc("成功");
        //1.查询明细信息 校验

        List<BkFscOrderItemPO>  bkFscOrderItemPoList = checkItem(reqBo);
        //2.删除明细信息
        //3.处理其他表
        deleteInfo(reqBo,bkFscOrderItemPoList.stream().map(BkFscOrderItemPO::getOrderItemId).collect(Collectors.toList()));

        // 更新结算单状态为取消
        dealInfo(reqBo);

        // Reports the cancelled items by their orderItemId, taken from the list loaded before
        // deletion, so the deletes do not change what is returned.
        bkFscDealFscOrderCancelRspBo.setFscPayItemIdList(bkFscOrderItemPoList.stream().map(BkFscOrderItemPO::getOrderItemId).collect(Collectors.toList()));
        return bkFscDealFscOrderCancelRspBo;
    }

    private void dealInfo(BkFscDealFscOrderCancelReqBo reqBo) {
        BkFscOrderPO fscOrderPoWhere = new BkFscOrderPO();
        fscOrderPoWhere.setFscOrderId(reqBo.getFscOrderId());

        BkFscOrderPO fscOrderPoSet  = new BkFscOrderPO();
        fscOrderPoSet.setOrderState(BUSI_CODE);
        fscOrderPoSet.setUpdateTime(new Date());
        // Only the order whose fscOrderId matches is updated; userId is turned into text by string
        // concatenation, so a null id is stored as the text "null".
        fscOrderPoSet.setUpdateOperId(reqBo.getUserId()+"");
        fscOrderPoSet.setUpdateOperName(reqBo.getUserName());
        bkFscOrderMapper.updateBy(fscOrderPoSet,fscOrderPoWhere);
    }

    private List<BkFscOrderItemPO> checkItem(BkFscDealFscOrderCancelReqBo reqBo) {

        BkFscOrderItemPO bkFscOrderItemPo = new BkFscOrderItemPO();
        bkFscOrderItemPo.setFscOrderId(reqBo.getFscOrderId());
        // The probe sets only fscOrderId, so this returns every item of the order; an order with
        // no items cannot be cancelled and fails with code 190000.
        List<BkFscOrderItemPO> bkFscOrderItemMapperList = bkFscOrderItemMapper.getList(bkFscOrderItemPo);
        // 取消订单明细信息为空
        if (CollectionUtils.isEmpty(bkFscOrderItemMapperList)) {
            throw new FscBusinessException("190000", "取消结算单查询明细信息为空，请联系管理员！");
        }
        return bkFscOrderItemMapperList;


    }

    private void deleteInfo(BkFscDealFscOrderCancelReqBo busiReqBo,List<Long> fscPayItemIdList) {

        BkFscOrderItemPO bkFscOrderItemPoQry = new BkFscOrderItemPO();
        bkFscOrderItemPoQry.setOrderItemIds(fscPayItemIdList);
        bkFscOrderItemPoQry.setFscOrderId(busiReqBo.getFscOrderId());
        // Re-reads the full rows by order id and item ids, because the later deletes need each
        // row's primary id and acceptOrderId, which the caller's id list does not carry.
        List<BkFscOrderItemPO> bkFscOrderItemMapperList = bkFscOrderItemMapper.getList(bkFscOrderItemPoQry);
        if (CollectionUtils.isEmpty(bkFscOrderItemMapperList)) {
            throw new FscBusinessException("8888", "查询移除结算单明细信息为空！");
        }

        //结算单明细
        BkFscOrderItemPO bkFscOrderItemPo = new BkFscOrderItemPO();
        bkFscOrderItemPo.setOrderItemIds(fscPayItemIdList);
        bkFscOrderItemPo.setFscOrderId(busiReqBo.getFscOrderId());
        bkFscOrderItemMapper.deleteBy(bkFscOrderItemPo);
        // 明细扩展表

        BkFscOrderItemExtPO bkFscOrderItemExtPo = new BkFscOrderItemExtPO();
        // Extension rows are keyed by the item row's primary id (getId), not by orderItemId; the
        // ids come from the list read before the item delete above.
        bkFscOrderItemExtPo.setFscItemIds(bkFscOrderItemMapperList.stream().map(BkFscOrderItemPO::getId).collect(Collectors.toList()));
        bkFscOrderItemExtPo.setFscOrderId(busiReqBo.getFscOrderId());
        bkFscOrderItemExtMapper.deleteBy(bkFscOrderItemExtPo);

        //查询结算单关联数据
        BkFscOrderRelationPO bkFscOrderRelationPoQry = new BkFscOrderRelationPO();
        // Relations are found through the items' acceptOrderId values: items on acceptance orders
        // 7 and 9 select only this order's relations for 7 and 9, and any repeated ids come
        // straight from the items.
        bkFscOrderRelationPoQry.setAcceptOrderIds(bkFscOrderItemMapperList.stream().map(BkFscOrderItemPO::getAcceptOrderId).collect(Collectors.toList()));
        bkFscOrderRelationPoQry.setFscOrderId(busiReqBo.getFscOrderId());
        // Read before the relation delete so that their ids are still available for the extension
        // cleanup; if none are found, the cancel fails with code 8888.
        List<BkFscOrderRelationPO> bkFscOrderRelationMapperList = bkFscOrderRelationMapper.getList(bkFscOrderRelationPoQry);
        if (CollectionUtils.isEmpty(bkFscOrderRelationMapperList)) {
            throw new FscBusinessException("8888", "查询移除结算单关联信息为空！");
        }
        // 删除结算单关联
        BkFscOrderRelationPO bkFscOrderRelationPo = new BkFscOrderRelationPO();
        bkFscOrderRelationPo.setAcceptOrderIds(bkFscOrderItemMapperList.stream().map(BkFscOrderItemPO::getAcceptOrderId).collect(Collectors.toList()));
        bkFscOrderRelationPo.setFscOrderId(busiReqBo.getFscOrderId());
        bkFscOrderRelationMapper.deleteBy(bkFscOrderRelationPo);
        //结算单关联扩展表

        BkFscOrderRelationExtPO bkFscOrderRelationExtPo = new BkFscOrderRelationExtPO();
        // Relation extension rows are matched by the relation primary ids captured above,
        // restricted to this order.
        bkFscOrderRelationExtPo.setRelationIdList(bkFscOrderRelationMapperList.stream().map(BkFscOrderRelationPO::getId).collect(Collectors.toList()));
        bkFscOrderRelationExtPo.setFscOrderId(busiReqBo.getFscOrderId());
        bkFscOrderRelationExtMapper.deleteBy(bkFscOrderRelationExtPo);
    }
}
