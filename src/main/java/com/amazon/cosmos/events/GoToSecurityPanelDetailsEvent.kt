/*
 * Navigation event with no payload that requests the security panel details.
 */
package com.amazon.cosmos.events

class GoToSecurityPanelDetailsEvent : GoToEvent()
