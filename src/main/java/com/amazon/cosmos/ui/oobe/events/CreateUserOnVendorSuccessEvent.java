package com.amazon.cosmos.ui.oobe.events;

/**
 * 当供应商帐户成功创建时发布的事件。
 */
public class CreateUserOnVendorSuccessEvent {}
