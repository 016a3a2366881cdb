/*
 * Names the message-queue topics, producer IDs, tags and consumer IDs for a test channel and for
 * commodity events: off-shelf, on-shelf, change, delete, price change, SKU sync insert and brand
 * sync insert. Each of these channels has four names, each string equal to its own constant name,
 * and the comments require them to match the MQ configuration. TAG is the "*" wildcard that
 * subscribes to every tag on a topic.
 */
package com.zenronix.fsc.settle.constant;

/**
 * Each value is a literal equal to its field name, so renaming a field in Java leaves the string
 * sent to the broker unchanged; edit a string only together with the MQ configuration, or
 * producers and consumers will stop meeting on the same topic or group. Subscribing with a
 * per-event tag instead of TAG limits delivery to messages carrying that exact tag, while TAG
 * takes every message on the topic.
 */
public class PayTopicConstant {
	
	/** ONS订阅标签：所有消息 */
	public static final String TAG = "*";
	
	/** ONS订阅测试主题 */
	public static final String TEST_ONS_TOPIC = "TEST_ONS_TOPIC";
	
	/** ONS订阅测试生产者ID （与MQ配置一致） */
	public static final String TEST_ONS_PID = "TEST_ONS_PID";
	
	/** ONS订阅测试标签 （与MQ配置一致） */
	public static final String TEST_ONS_TAG = "TEST_ONS_TAG";
	
	/** ONS订阅测试消费者ID （与MQ配置一致） */
	public static final String TEST_ONS_CID = "TEST_ONS_CID";

	/** ONS订阅商品下架主题 */
	public static final String OFF_SHELVES_ONS_TOPIC = "OFF_SHELVES_ONS_TOPIC";

	/** ONS订阅商品下架生产者ID （与MQ配置一致） */
	public static final String OFF_SHELVES_ONS_PID = "OFF_SHELVES_ONS_PID";

	/** ONS订阅商品下架标签 （与MQ配置一致） */
	public static final String OFF_SHELVES_ONS_TAG = "OFF_SHELVES_ONS_TAG";

	/** ONS订阅商品下架消费者ID （与MQ配置一致） */
	public static final String OFF_SHELVES_ONS_CID = "OFF_SHELVES_ONS_CID";


	/** ONS订阅商品上架主题 */
	public static final String ON_SHELVES_ONS_TOPIC = "ON_SHELVES_ONS_TOPIC";
	
	/** ONS订阅商品上架生产者ID （与MQ配置一致） */
	public static final String ON_SHELVES_ONS_PID = "ON_SHELVES_ONS_PID";
	
	/** ONS订阅商品上架标签 （与MQ配置一致） */
	public static final String ON_SHELVES_ONS_TAG = "ON_SHELVES_ONS_TAG";
	
	/** ONS订阅商品上架消费者ID （与MQ配置一致） */
	public static final String ON_SHELVES_ONS_CID = "ON_SHELVES_ONS_CID";

    /** ONS订阅商品变更主题 */
    public static final String CHANGE_SHELVES_ONS_TOPIC = "CHANGE_SHELVES_ONS_TOPIC";

    /** ONS订阅商品变更生产者ID （与MQ配置一致） */
    public static final String CHANGE_SHELVES_ONS_PID = "CHANGE_SHELVES_ONS_PID";

    /** ONS订阅商品变更标签 （与MQ配置一致） */
    public static final String CHANGE_SHELVES_ONS_TAG = "CHANGE_SHELVES_ONS_TAG";

    /** ONS订阅商品变更消费者ID （与MQ配置一致） */
    public static final String CHANGE_SHELVES_ONS_CID = "CHANGE_SHELVES_ONS_CID";

	/** ONS订阅商品删除主题 */
	public static final String DEL_SHELVES_ONS_TOPIC = "DEL_SHELVES_ONS_TOPIC";

	/** ONS订阅商品删除生产者ID （与MQ配置一致） */
	public static final String DEL_SHELVES_ONS_PID = "DEL_SHELVES_ONS_PID";

	/** ONS订阅商品删除标签 （与MQ配置一致） */
	public static final String DEL_SHELVES_ONS_TAG = "DEL_SHELVES_ONS_TAG";

	/** ONS订阅商品删除消费者ID （与MQ配置一致） */
	public static final String DEL_SHELVES_ONS_CID = "DEL_SHELVES_ONS_CID";

    /** ONS订阅商品价格变更主题 */
    public static final String CHANGE_PRICE_ONS_TOPIC = "CHANGE_PRICE_ONS_TOPIC";

    /** ONS订阅商品价格变更生产者ID （与MQ配置一致） */
    public static final String CHANGE_PRICE_ONS_PID = "CHANGE_PRICE_ONS_PID";

    /** ONS订阅商品价格变更标签 （与MQ配置一致） */
    public static final String CHANGE_PRICE_ONS_TAG = "CHANGE_PRICE_ONS_TAG";

    /** ONS订阅商品价格变更消费者ID （与MQ配置一致） */
    public static final String CHANGE_PRICE_ONS_CID = "CHANGE_PRICE_ONS_CID";

	/** ONS订阅SKU同步新增主题 */
	public static final String SKU_SYNC_INSERT_TOPIC = "SKU_SYNC_INSERT_TOPIC";

	/** ONS订阅SKU同步新增生产者ID （与MQ配置一致） */
	public static final String SKU_SYNC_INSERT_PID = "SKU_SYNC_INSERT_PID";

	/** ONS订阅SKU同步新增标签 （与MQ配置一致） */
	public static final String SKU_SYNC_INSERT_TAG = "SKU_SYNC_INSERT_TAG";

	/** ONS订阅SKU同步新增消费者ID （与MQ配置一致） */
	public static final String SKU_SYNC_INSERT_CID = "SKU_SYNC_INSERT_CID";


	/** ONS订阅品牌同步新增主题 */
	public static final String BRAND_INSERT_TOPIC = "BRAND_INSERT_TOPIC";

	/** ONS订阅品牌同步新增生产者ID （与MQ配置一致） */
	public static final String BRAND_INSERT_PID = "BRAND_INSERT_PID";

	/** ONS订阅品牌同步新增标签 （与MQ配置一致） */
	public static final String BRAND_INSERT_TAG = "BRAND_INSERT_TAG";

	/** ONS订阅品牌同步新增消费者ID （与MQ配置一致） */
	public static final String BRAND_INSERT_CID = "BRAND_INSERT_CID";
}
