/*
 * Tests LgFortumoPlugin's bridge between Unity and Fortumo billing. init reports to the
 * FortumoManager object whether it got a service id or a secret. purchaseProduct starts
 * LgFortumoPaymentActivity. Each payment callback sends its own FortumoManager method with the
 * product id, shows a toast and finishes the activity. Unity messages are read from the "Unity"
 * log tag that UnityPlayer.UnitySendMessage writes to. The launcher activity is created at the
 * start of each test, before any plugin call.
 */
package com.Dorsario.Fortumo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.Dorsario.Besieged.LgEngineActivity;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LgFortumoPluginTest
{
	@Before
	public void startGame()
	{
		Robolectric.buildActivity(LgEngineActivity.class).create();
	}

	private static String lastUnityMessage()
	{
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		// Newest message only, so each assertion checks what the last call produced.
		return logs.get(logs.size() - 1).msg;
	}

	private static Intent purchase(String productId)
	{
		LgFortumoPlugin.instance().init("service-7", "secret");
		LgFortumoPlugin.instance().purchaseProduct(productId);
		// init comes first, so the purchase runs with service-7 and its secret; the started intent
		// is taken from the record of started activities instead of being launched.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void initTellsUnityItIsInitialized()
	{
		LgFortumoPlugin.instance().init("service-7", "secret");
		assertEquals("FortumoManager.initialized(1)", lastUnityMessage());
	}

	@Test
	public void initSendsZeroOnlyWhenBothValuesAreEmpty()
	{
		// Three calls on one instance: 0 comes only for the both-empty pair, and a later init with
		// either value filled turns it back to 1.
		LgFortumoPlugin.instance().init("", "");
		assertEquals("FortumoManager.initialized(0)", lastUnityMessage());
		LgFortumoPlugin.instance().init("service-7", "");
		assertEquals("FortumoManager.initialized(1)", lastUnityMessage());
		LgFortumoPlugin.instance().init("", "secret");
		assertEquals("FortumoManager.initialized(1)", lastUnityMessage());
	}

	@Test
	public void purchasePaysThroughTheBillingStandInAndReportsTheProduct()
	{
		Intent intent = purchase("gold-pack");
		assertEquals(LgFortumoPaymentActivity.class.getName(), intent.getComponent().getClassName());
		// Masks out the one flag, so other flags may be set as well.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// create() alone runs the payment: makePayment in this document's PaymentActivity logs the
		// request and calls onPaymentFailed, which produces the log, toast, Unity message and
		// finishing asserted below.
		LgFortumoPaymentActivity payment = Robolectric.buildActivity(LgFortumoPaymentActivity.class, intent).create().get();
		// The first Fortumo log line: the service id in it comes from init and the product name
		// from purchaseProduct.
		assertEquals("unpaid: gold-pack of service service-7", ShadowLog.getLogsForTag("Fortumo").get(0).msg);
		assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
		assertEquals("FortumoManager.purchaseFailed(gold-pack)", lastUnityMessage());
		assertTrue(payment.isFinishing());
	}

	private static void assertOutcome(Intent intent, Consumer<LgFortumoPaymentActivity> outcome, String method, String toast)
	{
		// Built without create(), so makePayment's automatic failure never runs and only the
		// callback passed in decides the outcome.
		LgFortumoPaymentActivity payment = Robolectric.buildActivity(LgFortumoPaymentActivity.class, intent).get();
		outcome.accept(payment);
		assertEquals("FortumoManager." + method + "(castle)", lastUnityMessage());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertTrue(payment.isFinishing());
	}

	@Test
	public void eachPaymentOutcomeSendsItsOwnMethodWithTheProductAndFinishes()
	{
		Intent intent = purchase("castle");
		// One intent is reused for all four activities and carries the product id "castle"; null
		// responses are passed, which works because the callbacks read nothing from them.
		assertOutcome(intent, payment -> payment.onPaymentSuccess(null), "purchaseSucceeded", "Payment received");
		assertOutcome(intent, payment -> payment.onPaymentFailed(null), "purchaseFailed", "Payment failed");
		assertOutcome(intent, payment -> payment.onPaymentPending(null), "purchasePending", "Payment not confirmed");
		// Note the spelling: Fortumo's callback is onPaymentCanceled while the Unity method is
		// purchaseCancelled.
		assertOutcome(intent, payment -> payment.onPaymentCanceled(null), "purchaseCancelled", "Payment canceled by user");
	}
}
