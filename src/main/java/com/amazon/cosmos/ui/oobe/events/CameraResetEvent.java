package com.amazon.cosmos.ui.oobe.events;

/**
 * 当相机应该被 "忘记 "的时候，这个事件就会被发布。
 */
public class CameraResetEvent {}
