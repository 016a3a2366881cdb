/*
 * Carries one material batch's descriptive fields together with lists of the purchase orders,
 * purchase returns, inventory adjustments and shipments tied to it, as one serializable bundle.
 * Lombok generates its getters, setters, equals, hashCode and toString, and DocField marks every
 * field as required for generated documentation.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 商品主题
 */
@ToString
@Data
public class SaleItemBo implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 2955777826294549620L;

	@DocField(value = "物料编号", required = true)
	private String materialCode;

	@DocField(value = "批次号", required = true)
	private String batchNumber;

	@DocField(value = "物料名称", required = true)
	private String materialName;

	@DocField(value = "物料分类", required = true)
	private String materialClassName;
	
	@DocField(value = "产品形态", required = true)
	private String productStyle;

	@DocField(value = "计量单位", required = true)
	private String unit;

	@DocField(value = "采购订单号Bo", required = true)
	private List<PurchaserOrderBo> purchaserOrderBos;

	@DocField(value = "采购退货单Bo", required = true)
	private List<PurchaserOrderReturnBo> purchaserOrderReturnBo;

	@DocField(value = "库存调整单：（电商对应显示“销售退货”；）", required = true)
	private List<InventoryAdjustmentBo> inventoryAdjustmentBo;

	@DocField(value = "库存调整单：（手动操作代销转自有）", required = true)
	private List<InventoryAdjustmentChangeBo> inventoryAdjustmentChangeBo;

	@DocField(value = "出库单Bo", required = true)
	private List<ShipOutBo> shipOutBo;
}
