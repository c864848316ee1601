/*
 * Runs the credit card screen as the View of an injected presenter. It links list taps to the
 * presenter and starts the Mercado Pago card vault when asked. The presenter is attached in
 * onStart and detached in onStop. A card vault outcome caught in onActivityResult is stored in
 * creditCardResult. The next onStart hands it to the presenter after attaching and then clears it.
 * Dialog references are kept so that each new dialog replaces the last one and stopping dismisses
 * whatever is open.
 */
package com.telsazo.passenger.payment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.CreditCard
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ActivityCreditCardsBinding
import com.telsazo.passenger.util.getTelsazoApplication
import com.telsazo.util.Logger
import com.mercadopago.core.MercadoPagoComponents
import com.mercadopago.model.PaymentMethod
import com.mercadopago.model.Token
import com.mercadopago.preferences.DecorationPreference
import com.mercadopago.util.JsonUtil
import javax.inject.Inject

class CreditCardsActivity : BaseActivity(), CreditCardsContract.View {

  companion object {
    fun start(context: Context) {
      context.startActivity(Intent(context, CreditCardsActivity::class.java))
    }
  }

  @Inject
  lateinit var presenter: CreditCardsContract.Presenter

  @Inject
  lateinit var logger: Logger

  private lateinit var binding: ActivityCreditCardsBinding
  private var dialog: Dialog? = null
  private var progressDialog: Dialog? = null
  /**
   * This holds a card vault outcome that is waiting for the presenter. It stays null when nothing
   * is pending.
   */
  private var creditCardResult: CreditCardResult? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_cards)

    setSupportActionBar(binding.includedToolbar?.toolbar)
    ActivityUtils.showHomeButton(this)

    // Injection must finish before the adapter is created below, because
    // presenter::onChangeCreditCardClicked reads the lateinit presenter at that moment.
    val component = getTelsazoApplication()
        .getComponentBuilder(CreditCardsComponent.Builder::class.java)
        .build()
    component.inject(this)

    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    binding.recyclerView.adapter = CreditCardAdapter(presenter::onChangeCreditCardClicked)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item)
  }

  override fun onStart() {
    super.onStart()
    presenter.attachView(this)

    // A pending result is passed on only after attachView, so the presenter has a view to report
    // to. It is set to null so that a later onStart does not replay it.
    creditCardResult?.let {
      if (it.successful) {
        it.data?.let {
          presenter.onMPCreditCardSuccess(it.token, it.brand)
        }
      } else {
        presenter.onMPCreditCardFailure()
      }
      creditCardResult = null
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request codes other than this one are ignored here.
    when(requestCode) {
      // Result of the card creation flow
      15 -> handleCreateCreditCardResult(resultCode, data)
    }
  }

  override fun onStop() {
    super.onStop()
    presenter.detachView()
    // Dismissing here means no dialog stays shown once the screen is stopped.
    dialog?.dismiss()
    progressDialog?.dismiss()
  }

  override fun setPlaceholderData(placeholderData: PlaceholderData) {
    binding.includedPlaceholders?.setData(placeholderData)
  }

  /**
   * The cast holds because onCreate installs a CreditCardAdapter.
   */
  override fun showCreditCards(creditCards: List<CreditCard>) {
    (binding.recyclerView.adapter as CreditCardAdapter).setData(creditCards)
  }

  /**
   * The card vault is started with the given value as the merchant public key, with installments
   * turned off and with the app's primary colour and a dark font.
   */
  override fun goToCreateCreditCard(mercadoPagoToken: String) {
    MercadoPagoComponents.Activities.CardVaultActivityBuilder()
        .setActivity(this)
        .setMerchantPublicKey(mercadoPagoToken)
        .setInstallmentsEnabled(false)
        .setDecorationPreference(DecorationPreference.Builder()
            .setBaseColor(ContextCompat.getColor(this, R.color.primary))
            .enableDarkFont()
            .build())
        .startActivity()
  }

  override fun showErrorDialog(dialogData: DialogData) {
    // Any earlier dialog is closed first, so the field refers to the one currently shown.
    dialog?.dismiss()
    dialog = ViewUtils.showErrorDialog(this, dialogData)
  }

  override fun setProgressVisible(visible: Boolean) {
    // The wait dialog is built on the first request to show it and is reused afterwards. Hiding it
    // before it exists does nothing.
    if (progressDialog == null &&
        visible) {
      progressDialog = ViewUtils.buildWaitDialog(this)
    }
    if (visible) progressDialog?.show() else progressDialog?.dismiss()
  }


  override fun showRegisterCardSuccessDialog() {
    dialog?.dismiss()
    dialog = AlertDialog.Builder(this)
        .setTitle(R.string.credit_card_success_title)
        .setMessage(R.string.credit_card_success_message)
        .setPositiveButton(R.string.global_ok, null)
        .show()
  }

  /**
   * On RESULT_OK with data, both extras are parsed into Mercado Pago models and only their ids are
   * kept. Otherwise a failure is recorded only when an error extra is present. A non-OK result
   * with neither extra leaves creditCardResult unchanged, so onStart reports nothing.
   */
  private fun handleCreateCreditCardResult(resultCode: Int, data: Intent?) {
    if (resultCode == RESULT_OK &&
        data != null) {
      val token = data.getMPObject("token", Token::class.java).id
      val brand = data.getMPObject("paymentMethod", PaymentMethod::class.java).id
      creditCardResult = CreditCardResult(true, CreditCardData(token, brand))
    } else {
      getMPError(data)?.let {
        logger.e(it)
        creditCardResult = CreditCardResult(false)
      }
    }
  }

  /**
   * This reads a string extra and turns it from JSON into the requested class with the library's
   * JsonUtil.
   */
  private fun <T> Intent.getMPObject(key: String, clazz: Class<T>) : T {
    return JsonUtil.getInstance().fromJson(getStringExtra(key), clazz)
  }

  /**
   * mercadoPagoError is used before apiException when both are set. Null data, or neither extra,
   * gives null.
   */
  private fun getMPError(data: Intent?): String? {
    return data?.getStringExtra("mercadoPagoError") ?:
        data?.getStringExtra("apiException")
  }

  /**
   * data is set only for successful results.
   */
  private class CreditCardResult (
      val successful: Boolean,
      val data: CreditCardData? = null)

  private class CreditCardData(
      val token: String,
      val brand: String)
}
