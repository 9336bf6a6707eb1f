package com.amazon.cosmos.ui.oobe.events;

/**
 * 当大楼代码被更新时，这个事件就会发布。
 */
public class BuildingCodeUpdatedEvent {}
