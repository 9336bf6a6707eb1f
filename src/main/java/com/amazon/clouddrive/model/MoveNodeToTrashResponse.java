package com.amazon.clouddrive.model;

/**
 * The node as it stands in the trash.
 */
public class MoveNodeToTrashResponse extends Node {
}
