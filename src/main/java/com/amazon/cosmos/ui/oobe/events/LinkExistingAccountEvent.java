package com.amazon.cosmos.ui.oobe.events;

/**
 * 当开始与现有账户关联时，所发布的事件。
 */
public class LinkExistingAccountEvent {}
