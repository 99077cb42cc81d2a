package com.ralrarix.motorfans.event.mall;

/**
 * A lost mall order was found (claimed) by the user, so the order lists reload.
 */
public class MallOrderFindSuccessEvent {
}
