/*
 * Checks each flow step against stubs/signup.html in a single browser started once before the
 * class, with TestNG priorities fixing the order so page state carries over from one test to the
 * next. Each step is judged by what it adds to the shared ExtentReports test log, mostly its last
 * entry, and by the DOM state it leaves. A negative case expects FAIL entries, and the last test
 * quits the driver and reads the newest report.
 */
package com.automation.utility;

import static com.automation.utility.Selenium.*;
import static org.testng.Assert.*;

import com.aventstack.extentreports.Status;
import com.aventstack.extentreports.model.Log;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.openqa.selenium.By;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

// Drives the steps through flow in Chromium against stubs/signup.html, reading what each step logged
public class SeleniumTest {
	static final String PAGE=new File(System.getProperty("user.dir")+"//stubs//signup.html").toURI().toString();
	static final String WELCOME=" A welcome email has been sent. Please check your email. ";

	/**
	 * Every entry logged on the shared test so far; callers take its size before a step and slice
	 * afterwards to isolate that step's entries.
	 */
	static List<Log> logs() { return test.getModel().getLogContext().getAll(); }

	static void lastLogged(Status status, String details)
	{
		// Only the newest entry is checked, so the step under test must be the last thing logged;
		// its details double as the failure message.
		Log log=test.getModel().getLogContext().getLast();
		assertEquals(log.getStatus(), status, log.getDetails());
		assertTrue(log.getDetails().contains(details), log.getDetails());
	}

	@BeforeClass
	public void StartDriver()throws Exception
	{
		flow.StartDriver("chrome");
	}

	@Test(priority=0)
	public void StartDriverOpensBrowserAndReportDirectory()
	{
		assertNotNull(owebdriver);
		assertTrue(new File(System.getProperty("user.dir")+"//Reports").isDirectory());
	}

	@Test(priority=1)
	public void OpenURLLoadsThePage()throws Exception
	{
		flow.OpenURL(PAGE);
		lastLogged(Status.PASS, PAGE);
		assertEquals(owebdriver.getTitle(), "Sample Co Sign Up");
	}

	@Test(priority=2)
	public void TypeTextFillsTheFieldWithThatPlaceholder()throws Exception
	{
		for(String field:new String[] {"Name","Email","Password"})
		{
			flow.TypeTextBasedonPlaceholderName(field, "my "+field);
			lastLogged(Status.PASS, "my "+field);
			// Reads the field back through the same placeholder XPath, checking the page itself
			// and not just the log.
			assertEquals(owebdriver.findElement(By.xpath("//input[@placeholder='"+field+"']")).getAttribute("value"), "my "+field);
		}
	}

	@Test(priority=3)
	public void ValidateDropDownPassesEachRowAndPicksTheThirdImage()throws Exception
	{
		int before=logs().size();
		flow.ValidateDropDown("English,French,German");
		// Keeps only the entries this call added, e.g. before=5 and three names give entries 5 to
		// 7, one PASS row per name.
		List<Log> rows=logs().subList(before, logs().size());
		assertEquals(rows.size(), 3);
		for(Log row:rows)
			assertEquals(row.getStatus(), Status.PASS, row.getDetails());
		// German, the last name listed, must be what the element shows afterwards.
		assertEquals(owebdriver.findElement(By.id("language")).getText(), "German");
	}

	@Test(priority=4)
	public void ClickCheckBoxTicksTheBox()throws Exception
	{
		flow.ClickCheckBox();
		lastLogged(Status.PASS, "clicked the check box");
		assertTrue(owebdriver.findElement(By.id("terms")).isSelected());
	}

	@Test(priority=5)
	public void ClickButtonSignsUpAndTheWelcomeTextIsVerified()throws Exception
	{
		flow.ClickButton("Sign Up");
		lastLogged(Status.PASS, "Sign Up");
		flow.VerifyTextPresentinUI(WELCOME);
		lastLogged(Status.PASS, WELCOME.trim());
	}

	@Test(priority=6)
	public void StepsLogFailWhenThePageDoesNotMatch()throws Exception
	{
		flow.OpenURL(PAGE);
		flow.TypeTextBasedonPlaceholderName("Phone", "123");
		lastLogged(Status.FAIL, "type the text");
		// The same names in another order, so the second row is expected to fail on French.
		flow.ValidateDropDown("English,German,French");
		lastLogged(Status.FAIL, "expected value - French");
		flow.ClickButton("Register");
		lastLogged(Status.FAIL, "click the button");
		flow.VerifyTextPresentinUI("Not on the page");
		lastLogged(Status.FAIL, "verify the text present");
		// Register was not found, so no submission happened and even the correct welcome text
		// should log as not displayed.
		flow.VerifyTextPresentinUI(WELCOME);
		lastLogged(Status.FAIL, "not displayed");
		flow.OpenURL(PAGE);
		flow.ValidateDropDown("English,French,German,Spanish");
		lastLogged(Status.FAIL, "Spanish");
	}

	@Test(priority=7)
	public void QuitDriverWritesTheReport()throws Exception
	{
		flow.QuitDriver();
		lastLogged(Status.PASS, "Driver quits successfully");
		// Takes the most recently modified file in Reports as the report just written; get()
		// throws if the directory is empty.
		File report=Arrays.stream(new File(System.getProperty("user.dir")+"//Reports").listFiles()).max(Comparator.comparingLong(File::lastModified)).get();
		String html=Files.readString(report.toPath());
		assertTrue(html.contains("Successfully opened the URL - "+PAGE) && html.contains("Driver quits successfully"));
	}
}
